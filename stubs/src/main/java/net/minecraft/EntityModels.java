// Stand-in for Minecraft's EntityModels: the model definition of each of the game's own model layers.
package net.minecraft;

import java.util.Map;

public final class EntityModels {
    private EntityModels() {}

    public static Map<class_5601, class_5607> getModels() {
        return Map.of(
                class_5602.field_27560, class_566.getTexturedModelData(),
                class_5602.field_27598, class_604.getTexturedModelData(),
                class_5602.field_27619, class_584.getTexturedModelData(),
                class_5602.field_27627, class_620.getTexturedModelData(),
                class_5602.field_27636, class_624.getTexturedModelData(),
                class_5602.field_27638, class_572.getTexturedModelData(),
                class_5602.field_27679, class_553.getTexturedModelData());
    }
}
