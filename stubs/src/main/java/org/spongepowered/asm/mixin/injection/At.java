// Stand-in for Mixin's @At annotation: where in the target method code is injected.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
