// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.class_1792;

public class FabricItemGroupEntries extends ArrayList<class_1792> {
    public void addAfter(class_1792 after, class_1792... newEntries) {
        // An absent item inserts first; Fabric appends.
        this.addAll(this.indexOf(after) + 1, Arrays.asList(newEntries));
    }
}
