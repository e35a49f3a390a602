// Stand-in for Mixin's @Inject annotation: the target method and where in it.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
