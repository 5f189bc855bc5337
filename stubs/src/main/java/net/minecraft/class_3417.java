// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, each under its own id.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    /**
     * Each sound's id here is its field name, and nothing is registered. In the game, each
     * SoundEvents field is registered under its own namespaced sound id.
     */
    private static class_3414 of(String id) { return class_3414.method_47908(new class_2960(id)); }

    public static final class_3414 field_14572 = of("field_14572");
    public static final class_3414 field_14593 = of("field_14593");
    public static final class_3414 field_14597 = of("field_14597");
    public static final class_3414 field_14600 = of("field_14600");
    public static final class_3414 field_14608 = of("field_14608");
    public static final class_3414 field_14620 = of("field_14620");
    public static final class_3414 field_14626 = of("field_14626");
    public static final class_3414 field_14627 = of("field_14627");
    public static final class_3414 field_14658 = of("field_14658");
    public static final class_3414 field_14671 = of("field_14671");
    public static final class_3414 field_14673 = of("field_14673");
    public static final class_3414 field_14703 = of("field_14703");
    public static final class_3414 field_14704 = of("field_14704");
    public static final class_3414 field_14706 = of("field_14706");
    public static final class_3414 field_14709 = of("field_14709");
    public static final class_3414 field_14735 = of("field_14735");
    public static final class_3414 field_14763 = of("field_14763");
    public static final class_3414 field_14773 = of("field_14773");
    public static final class_3414 field_14780 = of("field_14780");
    public static final class_3414 field_14786 = of("field_14786");
    public static final class_3414 field_14797 = of("field_14797");
    public static final class_3414 field_14803 = of("field_14803");
    public static final class_3414 field_14813 = of("field_14813");
    public static final class_3414 field_14823 = of("field_14823");
    public static final class_3414 field_14847 = of("field_14847");
    public static final class_3414 field_14849 = of("field_14849");
    public static final class_3414 field_14857 = of("field_14857");
    public static final class_3414 field_14860 = of("field_14860");
    public static final class_3414 field_14862 = of("field_14862");
    public static final class_3414 field_14879 = of("field_14879");
    public static final class_3414 field_14889 = of("field_14889");
    public static final class_3414 field_14959 = of("field_14959");
    public static final class_3414 field_14964 = of("field_14964");
    public static final class_3414 field_14974 = of("field_14974");
    public static final class_3414 field_14976 = of("field_14976");
    public static final class_3414 field_14978 = of("field_14978");
    public static final class_3414 field_14981 = of("field_14981");
    public static final class_3414 field_15000 = of("field_15000");
    public static final class_3414 field_15005 = of("field_15005");
    public static final class_3414 field_15014 = of("field_15014");
    public static final class_6880<class_3414> field_15015 = class_6880.method_40223(of("field_15015"));
    public static final class_3414 field_15016 = of("field_15016");
    public static final class_3414 field_15021 = of("field_15021");
    public static final class_3414 field_15026 = of("field_15026");
    public static final class_3414 field_15045 = of("field_15045");
    public static final class_3414 field_15049 = of("field_15049");
    public static final class_3414 field_15055 = of("field_15055");
    public static final class_3414 field_15072 = of("field_15072");
    public static final class_3414 field_15086 = of("field_15086");
    public static final class_3414 field_15095 = of("field_15095");
    public static final class_3414 field_15148 = of("field_15148");
    public static final class_3414 field_15149 = of("field_15149");
    public static final class_3414 field_15150 = of("field_15150");
    public static final class_3414 field_15159 = of("field_15159");
    public static final class_3414 field_15187 = of("field_15187");
    public static final class_3414 field_15191 = of("field_15191");
    public static final class_3414 field_15195 = of("field_15195");
    public static final class_3414 field_15233 = of("field_15233");
    public static final class_3414 field_17265 = of("field_17265");
    public static final class_6880<class_3414> field_17266 = class_6880.method_40223(of("field_17266"));
    public static final class_3414 field_17481 = of("field_17481");
    public static final class_3414 field_19344 = of("field_19344");
    public static final class_3414 field_21077 = of("field_21077");
    public static final class_3414 field_21866 = of("field_21866");
    public static final class_3414 field_23116 = of("field_23116");
    public static final class_3414 field_23200 = of("field_23200");
    public static final class_3414 field_23203 = of("field_23203");
    public static final class_3414 field_23204 = of("field_23204");
    public static final class_3414 field_26980 = of("field_26980");
    public static final class_3414 field_26982 = of("field_26982");
    public static final class_3414 field_38068 = of("field_38068");
    public static final class_3414 field_38070 = of("field_38070");
    public static final class_3414 field_38830 = of("field_38830");
    public static final class_3414 field_43154 = of("field_43154");
}
