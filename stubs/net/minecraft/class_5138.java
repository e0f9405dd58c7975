// Stand-in for the game's class_5138: the structures a level holds.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class class_5138 {
    public final List<class_3449> starts = new CopyOnWriteArrayList<>();

    /** The starts whose box reaches into the chunk and whose structure passes the predicate. */
    public List<class_3449> method_41035(class_1923 pos, Predicate<class_3195> predicate) {
        return starts.stream().filter(s -> predicate.test(s.structure())
                && s.box().minX() <= pos.method_8327() && s.box().maxX() >= pos.method_8326()
                && s.box().minZ() <= pos.method_8329() && s.box().maxZ() >= pos.method_8328()).toList();
    }
}
