// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public final class_1793 settings;

    /**
     * Keeps its settings readable; Minecraft's Item does not expose them.
     */
    public class_1792(class_1793 settings) { this.settings = settings; }

    public static class class_1793 {
        public class_5321<class_1792> registryKey;
        public boolean itemPrefixedTranslationKey;
        public int maxCount = 64;
        public class_1740 armorMaterial;
        public class_8051 equipmentType;
        public final Map<class_9334, Object> components = new HashMap<>();

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }

        public class_1793 method_63687() {
            this.itemPrefixedTranslationKey = true;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Only stores both; Minecraft's version also sets durability, attributes and equippable
         * data.
         */
        public class_1793 method_66332(class_1740 armorMaterial, class_8051 equipmentType) {
            this.armorMaterial = armorMaterial;
            this.equipmentType = equipmentType;
            return this;
        }

        public class_1793 method_57349(class_9334 type, Object value) {
            this.components.put(type, value);
            return this;
        }
    }
}
