// Stand-in for Minecraft's Identifier: a namespace and a path, `minecraft` when no namespace is given.
package net.minecraft.resources;

import org.jetbrains.annotations.Nullable;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Not a valid identifier: " + namespace + ":" + path);
        }
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return fromNamespaceAndPath("minecraft", path);
    }

    public static Identifier parse(String text) {
        int colon = text.indexOf(':');
        // Text that starts with a colon throws here, because the empty namespace fails the check;
        // Minecraft gives it the minecraft namespace instead.
        return colon < 0 ? withDefaultNamespace(text) : fromNamespaceAndPath(text.substring(0, colon), text.substring(colon + 1));
    }

    @Nullable
    public static Identifier tryParse(String text) {
        try {
            return parse(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
