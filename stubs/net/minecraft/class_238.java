// Stand-in for the game's class_238, the box entities are looked up in.
package net.minecraft;

public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    public boolean method_1006(class_243 p) {
        return p.x() >= x1 && p.x() < x2 && p.y() >= y1 && p.y() < y2 && p.z() >= z1 && p.z() < z2;
    }
}
