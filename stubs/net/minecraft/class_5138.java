// Stand-in for the game's class_5138, the structures of a level.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class class_5138 {
    public final List<class_3449> starts = new CopyOnWriteArrayList<>();

    /** The starts whose box reaches into the chunk and whose structure passes the predicate. */
    public List<class_3449> method_41035(class_1923 c, Predicate<class_3195> predicate) {
        return starts.stream().filter(s -> predicate.test(s.structure()) && c.method_8326() <= s.method_14969().method_35418()
                && c.method_8327() >= s.method_14969().method_35415() && c.method_8328() <= s.method_14969().method_35420()
                && c.method_8329() >= s.method_14969().method_35417()).toList();
    }
}
