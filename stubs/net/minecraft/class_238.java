// Stand-in for the game's class_238: the box that entities are looked up in.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /** Whether the point lies inside, min bounds included and max bounds not. */
    public boolean method_1006(class_243 p) {
        return p.x() >= minX && p.x() < maxX && p.y() >= minY && p.y() < maxY && p.z() >= minZ && p.z() < maxZ;
    }
}
