/*
 * Drives client screens on TestHost clients: item tooltips, the Void Codex reached from a button
 * added to the crafting screen, and the death screen's tint. click sends a mouse press to the
 * current screen, field_1755, then renders a frame at the same point. It returns the draw
 * recorder, class_332, whose texts, items and fills the tests read. Clicks use absolute
 * coordinates, so they depend on the screen layout: moving a button changes what each click hits.
 */
package com.garsazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_437;
import net.minecraft.class_479;

import org.junit.jupiter.api.Test;

class ClientScreensTest {
    /**
     * The strings in the order they were drawn.
     */
    private static List<String> texts(class_332 g) { return g.texts.stream().map(class_332.Text::text).toList(); }

    private static class_332 click(class_310 c, int x, int y) {
        c.field_1755.method_25402(x, y, 0);
        return c.field_1773.render(x, y, 0);
    }

    @Test
    void tooltipsGetTheCodexLoreAndTheModLineOnceEach() {
        class_310 c = TestHost.client(0, 64, 0);
        List<String> lines = new class_1799(ModItems.SHIMMER_SWORD).getTooltipLines(c.field_1724, class_1836.BASIC)
                .stream().map(class_2561::getString).toList();
        // The mod item gets its name key, one lore line and the mod line "◈ Endless Void", each
        // once.
        assertEquals(List.of("item.garsazo.shimmer_sword", "Light quartz blade - fast and precise.", "◈ Endless Void"), lines);
        // A vanilla item keeps a single line, so nothing is added to stacks from other mods.
        assertEquals(1, new class_1799(class_1802.field_8107).getTooltipLines(c.field_1724, class_1836.BASIC).size());
    }

    @Test
    void codexOpensFromTheCraftingScreenAndWalksIndexCategoryDetailBackAndClose() {
        class_310 c = TestHost.client(0, 64, 0);
        // A 1 by 1 recipe, one class_1802.field_8107 to the shortbow, gives the codex a recipe to
        // show on the detail page.
        c.field_1687.method_8433().add(new class_1869(new class_2960("garsazo", "shimmering_shortbow"), 1, 1,
                class_2371.copyOf(class_1856.method_8091(class_1802.field_8107)), new class_1799(ModItems.SHIMMERING_SHORTBOW)));
        class_437 crafting = new class_479(class_2561.method_43470("Crafting"));
        c.method_1507(crafting);
        // The first button on the crafting screen is the codex button, labelled ◈.
        assertEquals("◈", crafting.getButtons().get(0).getMessage().getString());
        c.field_1773.render(0, 0, 0);

        List<String> index = texts(click(c, 270, 50));
        assertInstanceOf(VoidCodexScreen.class, c.field_1755);
        // The index shows the title and the Ranged Armory category with 7 entries.
        assertTrue(index.contains("» THE VOID CODEX «") && index.contains("Ranged Armory (7)"), index.toString());
        assertTrue(texts(click(c, 250, 65)).contains("Ranged Armory"));
        class_332 detail = click(c, 45, 45);
        assertTrue(texts(detail).containsAll(List.of("item.garsazo.shimmering_shortbow", "Recipe", "->")), texts(detail).toString());
        // The second item drawn on the detail page is the recipe's ingredient.
        assertEquals(class_1802.field_8107, detail.items.get(1).stack().method_7909());
        // The same back button at (35,210) steps from detail to category, then from category to
        // index.
        assertTrue(texts(click(c, 35, 210)).contains("Ranged Armory"));
        assertTrue(texts(click(c, 35, 210)).contains("» THE VOID CODEX «"));
        // Closing returns to the very crafting screen instance that opened the codex.
        click(c, 360, 22);
        assertSame(crafting, c.field_1755);
        // The six clicks leave five played sounds.
        assertEquals(5, c.method_1483().getPlayed().size());
    }

    @Test
    void deathScreenGetsTheVoidTintAndSpecks() {
        class_310 c = TestHost.client(0, 64, 0);
        // Health 0 plus one tick brings up class_418.
        c.field_1724.method_6033(0);
        c.tick();
        assertInstanceOf(class_418.class, c.field_1755);
        List<class_332.Fill> fills = c.field_1773.render(0, 0, 0).fills;
        // A fill covering the 400 by 240 screen carries the tint colour.
        assertTrue(fills.contains(new class_332.Fill(0, 0, 400, 240, 0x582A0B4A, 0x582A0B4A)));
        // 90 specks: fills one pixel wide whose colour, alpha aside, is 0xE9D5FF.
        assertEquals(90, fills.stream().filter(f -> (f.colorTop() & 0xFFFFFF) == 0xE9D5FF && f.x2() - f.x1() == 1).count());
        c.method_1507(new class_479(class_2561.method_43470("Crafting")));
        // Any other screen shows no tint fill.
        assertTrue(c.field_1773.render(0, 0, 0).fills.stream().noneMatch(f -> f.colorTop() == 0x582A0B4A));
    }
}
