// Stand-in for Minecraft's VoxelShape: here just full or empty.
package net.minecraft;

public final class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(true);
    public static final VoxelShape FULL = new VoxelShape(false);

    private final boolean empty;

    private VoxelShape(boolean empty) { this.empty = empty; }

    public boolean method_1110() { return empty; }
}
