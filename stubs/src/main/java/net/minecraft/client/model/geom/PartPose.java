// Stand-in for Minecraft's PartPose: a model part's position, rotation and scale.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float xScale, float yScale, float zScale) {
    public static final PartPose ZERO = new PartPose(0, 0, 0, 0, 0, 0, 1, 1, 1);

    public static PartPose rotation(float xRot, float yRot, float zRot) {
        return new PartPose(0, 0, 0, xRot, yRot, zRot, 1, 1, 1);
    }
}
