/*
 * Draws a centred codex panel and switches between a chapter index, a paged item grid for one
 * category and a detail view, all chosen by the mode field. Each frame clears and rebuilds the
 * list of clickable regions while it draws buttons and item slots. A left click then runs the
 * action of the first region under the cursor, which changes the mode, category, page or selected
 * entry for the next frame. The detail view searches the world's recipes for a crafting recipe
 * whose result is the selected item and caches that result under the item's registry id. Closing
 * reopens the screen that was showing when the codex was opened.
 */
package com.garsazo.client;

import com.garsazo.codex.CodexData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3955;
import net.minecraft.class_437;
import net.minecraft.class_7923;

/**
 * The Void Codex dictionary, a client-side screen.
 *
 * Three views: a chapter index, a paged item grid per category, and a
 * detail panel with the item, a short entry, how to obtain it, and its
 * crafting recipe when one is found.
 */
public class VoidCodexScreen extends class_437
{
    /**
     * Colours are ARGB; GOLD is shared by the outer frame, titles, hovered button borders and
     * recipe slot frames.
     */
    private static final int GOLD = 0xFFE0B045;
    private static final int PANEL_DARK = 0xF00B0817;
    private static final int PANEL_LIGHT = 0xF014102A;

    /**
     * Restored by method_25419, so closing returns to whatever screen opened the codex.
     */
    private final class_437 parent;
    private enum Mode { INDEX, CATEGORY, DETAIL }
    private Mode mode = Mode.INDEX;

    /**
     * Stays at WEAPONS until a chapter button sets it, and keeps the last chapter while the detail
     * view is shown.
     */
    private CodexData.Category category = CodexData.Category.WEAPONS;
    /**
     * Refetched on every category render, so the grid always matches the current category.
     */
    private List<CodexData.Entry> pageEntries = new ArrayList<CodexData.Entry>();
    private CodexData.Entry selected;
    private int page = 0;

    /**
     * Recomputed on each category render from the current panel size.
     */
    private int cols = 0;
    private int rows = 0;

    /** A clickable rectangle shown on a page this frame. */
    private record Region(int x, int y, int w, int h, String action, CodexData.Entry entry, CodexData.Category cat)
    {
        /**
         * Half-open bounds: a 14-wide region at x=100 covers x=100..113, so two regions that touch
         * edges never both match.
         */
        boolean contains(int mx, int my) { return mx >= x && mx < x + w && my >= y && my < y + h; }
    }
    /**
     * Filled during rendering and read by mouse clicks, so a click can only hit something drawn in
     * the latest frame.
     */
    private final List<Region> regions = new ArrayList<Region>();
    /**
     * Set only when the cursor is over a grid slot, and reset at the start of each frame.
     */
    private CodexData.Entry hoverEntry;

    /**
     * Null both before a lookup and after a lookup that finds nothing; cachedRecipeName tells the
     * two apart.
     */
    private class_3955 cachedRecipe;
    private String cachedRecipeName = "";

    public VoidCodexScreen(class_437 parent)
    {
        super(class_2561.method_43470("Void Codex"));
        this.parent = parent;
    }

    /** Opens the codex, remembering the current screen as the parent. */
    public static void open()
    {
        class_310 mc = class_310.method_1551();
        // The current screen is captured here so that closing the codex can return to it.
        mc.method_1507(new VoidCodexScreen(mc.field_1755));
    }

    // ── Panel geometry ─────────────────────────────────────────────────────

    private class_310 mc() { return class_310.method_1551(); }

    /**
     * Played for every activated region, including close and back.
     */
    private static void pageSound()
    {
        class_310 mc = class_310.method_1551();
        mc.method_1483().method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
    }

    /**
     * Leaves an 8-pixel margin on each side on small windows. At width 400: min(384, 352) = 352,
     * and px = (400 - 352) / 2 = 24.
     */
    private int panelW() { return Math.min(field_22789 - 16, 352); }
    private int panelH() { return Math.min(field_22790 - 16, 210); }
    private int px() { return (field_22789 - panelW()) / 2; }
    private int py() { return (field_22790 - panelH()) / 2; }

    // ── Rendering ──────────────────────────────────────────────────────────

    @Override
    public void method_25420(class_332 g)
    {
        g.method_25296(0, 0, field_22789, field_22790, 0xC005030C, 0xC005030C);
        int px = px(), py = py(), pw = panelW(), ph = panelH();
        g.method_25296(px, py, px + pw, py + ph, PANEL_DARK, PANEL_LIGHT);
        g.method_49601(px, py, pw, ph, GOLD);
        g.method_49601(px + 1, py + 1, pw - 2, ph - 2, 0xFF3A2E5E);
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float pt)
    {
        // The backdrop is drawn first so that everything else renders on top of it.
        method_25420(g);
        // Clearing here stops regions from a previous mode, such as grid slots after returning to
        // the index, from reacting to clicks.
        regions.clear();
        hoverEntry = null;

        int px = px(), py = py(), pw = panelW(), ph = panelH();

        // The close button is drawn and registered before the view content, so on every view it
        // comes first in the click search.
        drawButton(g, px + pw - 18, py + 4, 14, 12, "X", mx, my);
        regions.add(new Region(px + pw - 18, py + 4, 14, 12, "close", null, null));

        String title = switch (mode)
        {
            case INDEX -> "\u00bb THE VOID CODEX \u00ab";
            case CATEGORY -> catTitle(category);
            case DETAIL -> selected == null ? "" : selected.item().method_7848().getString();
        };
        g.method_25300(field_22793, title, px + pw / 2, py + 7, GOLD);

        switch (mode)
        {
            case INDEX -> renderIndex(g, px, py, pw, ph, mx, my);
            case CATEGORY -> renderCategory(g, px, py, pw, ph, mx, my);
            case DETAIL -> renderDetail(g, px, py, pw, ph, mx, my);
        }

        // The tooltip is drawn after the whole view so that it sits above the grid.
        if (hoverEntry != null)
        {
            g.method_51446(field_22793, new class_1799(hoverEntry.item()), mx, my);
        }
    }

    private String catTitle(CodexData.Category c)
    {
        return switch (c)
        {
            case WEAPONS -> "Weapons & Tools";
            case RANGED -> "Ranged Armory";
            case GEAR -> "Armor Sets & Relics";
            case MATERIALS -> "Materials & Relics";
            case BLOCKS -> "Blocks of the Vast";
            case CREATURES -> "Creatures";
        };
    }

    private int catColor(CodexData.Category c)
    {
        return switch (c)
        {
            case WEAPONS -> 0xFFD06060;
            case RANGED -> 0xFF60C0D0;
            case GEAR -> GOLD;
            case MATERIALS -> 0xFFB080E0;
            case BLOCKS -> 0xFF90C070;
            case CREATURES -> 0xFFF080A0;
        };
    }

    private void renderIndex(class_332 g, int px, int py, int pw, int ph, int mx, int my)
    {
        // Flavour blurb.
        g.method_51440(field_22793, class_2561.method_43470("A chronicle of everything the Endless Void holds. Choose a chapter."),
                px + 16, py + 20, pw - 32, 0xFF9A90B8);

        CodexData.Category[] cats = CodexData.Category.values();
        // Two columns with a 16-pixel gutter and 16-pixel side margins: pw=352 gives bw=152, and
        // the second column starts at x0+168.
        int bw = (pw - 48) / 2;
        int bh = 26;
        int x0 = px + 16;
        int y0 = py + 42;
        for (int i = 0; i < cats.length; i++)
        {
            // The switches below cover six categories, which fill three rows; the third row sits
            // at y0 + 2*34 = y0+68.
            int col = i % 2, row = i / 2;
            int bx = x0 + col * (bw + 16);
            int by = y0 + row * (bh + 8);
            CodexData.Category c = cats[i];
            // Each label shows the number of entries in that category.
            String label = catTitle(c) + " (" + CodexData.byCategory(c).size() + ")";
            drawButton(g, bx, by, bw, bh, label, mx, my);
            regions.add(new Region(bx, by, bw, bh, "cat", null, c));
        }

        g.method_51440(field_22793, class_2561.method_43470("Tip: the Codex can also be carried as a craftable book."),
                px + 16, py + ph - 24, pw - 32, 0xFF6A6088);
    }

    private void renderCategory(class_332 g, int px, int py, int pw, int ph, int mx, int my)
    {
        pageEntries = CodexData.byCategory(category);

        // Grid sizing.
        cols = Math.max(4, (pw - 32) / 20);
        rows = Math.max(3, (ph - 70) / 20);
        // With pw=352 and ph=210: cols = max(4, 320/20) = 16 and rows = max(3, 140/20) = 7, giving
        // 112 slots per page.
        int perPage = cols * rows;
        // Ceiling division that never returns fewer than one page: 130 entries give (130+111)/112
        // = 2 pages, and 0 entries give 1.
        int pages = Math.max(1, (pageEntries.size() + perPage - 1) / perPage);
        // Clamps the page after the category shrinks or after "next" goes past the end, so start
        // never points past the last page.
        if (page >= pages) page = pages - 1;

        // Centres the grid horizontally: 16 columns of 20 pixels are 320 wide, so on a 352-wide
        // panel x0 = px+16.
        int x0 = px + (pw - cols * 20) / 2;
        int y0 = py + 24;
        int start = page * perPage;
        // Stops at the end of the list, so the last page may be partly filled.
        for (int i = 0; i < perPage && start + i < pageEntries.size(); i++)
        {
            CodexData.Entry entry = pageEntries.get(start + i);
            int cx = x0 + (i % cols) * 20;
            int cy = y0 + (i / cols) * 20;
            // The 18-pixel hover box matches the registered region, so the slot that highlights is
            // the slot a click opens.
            boolean hov = mx >= cx && mx < cx + 18 && my >= cy && my < cy + 18;
            g.method_25294(cx - 1, cy - 1, cx + 17, cy + 17, hov ? 0xFF55447A : 0xFF2A2144);
            g.method_25294(cx, cy, cx + 16, cy + 16, 0xFF141026);
            g.method_51445(new class_1799(entry.item()), cx, cy);
            regions.add(new Region(cx, cy, 18, 18, "entry", entry, null));
            if (hov) hoverEntry = entry;
        }

        // Footer: back, and paging when needed.
        drawButton(g, px + 6, py + ph - 18, 40, 14, "< Back", mx, my);
        regions.add(new Region(px + 6, py + ph - 18, 40, 14, "back", null, null));
        // The page label and the prev/next buttons appear only when there is more than one page,
        // so single-page categories show only Back.
        if (pages > 1)
        {
            String pg = (page + 1) + " / " + pages;
            g.method_25300(field_22793, pg, px + pw / 2, py + ph - 15, 0xFF9A90B8);
            drawButton(g, px + pw / 2 - 50, py + ph - 18, 26, 14, "<<<", mx, my);
            regions.add(new Region(px + pw / 2 - 50, py + ph - 18, 26, 14, "prev", null, null));
            drawButton(g, px + pw / 2 + 24, py + ph - 18, 26, 14, ">>>", mx, my);
            regions.add(new Region(px + pw / 2 + 24, py + ph - 18, 26, 14, "next", null, null));
        }
    }

    private void renderDetail(class_332 g, int px, int py, int pw, int ph, int mx, int my)
    {
        // Guards against a detail view with nothing selected by falling back to the category grid
        // on the next frame.
        if (selected == null)
        {
            mode = Mode.CATEGORY;
            return;
        }
        class_1792 item = selected.item();
        class_1799 stack = new class_1799(item);

        // Big item slot.
        int ix = px + 18, iy = py + 24;
        g.method_25294(ix - 3, iy - 3, ix + 67, iy + 67, 0xFF2A2144);
        g.method_49601(ix - 3, iy - 3, 70, 70, GOLD);
        // The transform is restored afterwards so the 4x scale does not affect later drawing. At
        // that scale a 16-pixel item fills 64 pixels, inside the 70-pixel frame that starts at
        // ix-3.
        g.method_51448().method_22903();
        g.method_51448().method_46416(ix, iy, 0.0F);
        g.method_51448().method_22905(4.0F, 4.0F, 4.0F);
        g.method_51445(stack, 0, 0);
        g.method_51448().method_22909();

        // Info column to the right of the slot.
        int tx = px + 100;
        // The info column runs from px+100 to px+pw-16, which keeps the same right margin as the
        // slot's left margin.
        int tw = pw - 116;
        g.method_51440(field_22793, stack.method_7964(), tx, py + 26, tw, 0xFFFFFFFF);
        g.method_51440(field_22793, class_2561.method_43470(selected.desc()), tx, py + 42, tw, 0xFFB9B0D0);

        // "How to get:" line.
        g.method_51440(field_22793,
                class_2561.method_43470("How to get: ").method_27692(class_124.field_1065)
                        .method_10852(class_2561.method_43470(selected.obtain()).method_27692(class_124.field_1054)),
                px + 18, py + 100, pw - 36, 0xFFFFFF);

        // Recipe area near the bottom.
        renderRecipe(g, item, px, py, pw, ph, mx, my);

        drawButton(g, px + 6, py + ph - 18, 40, 14, "< Back", mx, my);
        regions.add(new Region(px + 6, py + ph - 18, 40, 14, "back", null, null));
    }

    private void renderRecipe(class_332 g, class_1792 item, int px, int py, int pw, int ph, int mx, int my)
    {
        // A lookup runs only when the cached key differs from the selected item's key. Because
        // findRecipe records the key even when it finds nothing, a missing recipe is not searched
        // for again on every frame.
        if (!cachedRecipeName.equals(itemKey(item)))
        {
            findRecipe(item);
        }

        int ry = py + ph - 78;
        // With no recipe, the recipe area is left empty.
        if (cachedRecipe == null)
        {
            return;
        }

        g.method_27535(field_22793, class_2561.method_43470("Recipe").method_27692(class_124.field_1075), px + 18, ry - 10, 0xFFFFFFFF);

        class_3955 r = cachedRecipe;
        class_2371<class_1856> ing = r.method_8117();
        // Shaped recipes supply their own width and height; any other crafting recipe is laid out
        // three wide.
        int w = (r instanceof class_1869 sr) ? sr.method_8150() : 3;
        // Rows for other recipes are the ingredient count divided by three, rounded up: 5
        // ingredients give 2 rows, and 0 still give 1.
        int h = (r instanceof class_1869 sr) ? sr.method_8158() : Math.max(1, (ing.size() + 2) / 3);

        int gx = px + 18, gy = ry;
        // Ingredients with several options cycle through them over time.
        long t = class_156.method_658() / 900L;
        // Bounded by both the ingredient count and the grid size, so neither can index past the
        // other.
        for (int i = 0; i < ing.size() && i < w * h; i++)
        {
            int cx = gx + (i % w) * 20, cy = gy + (i / w) * 20;
            g.method_25294(cx - 1, cy - 1, cx + 17, cy + 17, 0xFF373737);
            g.method_25294(cx, cy, cx + 16, cy + 16, 0xFF8B8B8B);
            class_1856 options = ing.get(i);
            class_1799[] variants = options.method_8105();
            if (variants.length > 0)
            {
                // t advances every 900 ms, and its remainder picks the option shown, so all slots
                // cycle in step; with t=1000 and 3 options, option 1 is shown.
                class_1799 shown = variants[(int) (t % variants.length)];
                g.method_51445(shown, cx, cy);
                if (mx >= cx && mx < cx + 16 && my >= cy && my < cy + 16)
                {
                    g.method_51446(field_22793, shown, mx, my);
                }
            }
        }

        // Arrow then the result slot.
        int ax = gx + w * 20 + 8;
        // h*10 is half the grid height, so the arrow is roughly centred on the grid; with h=3 it
        // is drawn at gy+26.
        g.method_25303(field_22793, "->", ax, gy + h * 10 - 4, 0xFFE0E0E0);
        // The 16-pixel result slot sits about mid-height: with h=3 it spans gy+17 to gy+33, around
        // the grid centre at gy+30.
        int rx = ax + 16, rys = gy + h * 10 - 13;
        g.method_25294(rx - 2, rys - 2, rx + 18, rys + 18, 0xFF3A5A3D);
        g.method_49601(rx - 2, rys - 2, 20, 20, GOLD);
        class_1799 result = r.method_8110(mc().field_1687.method_30349());
        g.method_51445(result, rx, rys);
        g.method_51431(field_22793, result, rx, rys);
        if (mx >= rx - 2 && mx < rx + 18 && my >= rys - 2 && my < rys + 18)
        {
            g.method_51446(field_22793, result, mx, my);
        }
    }

    /**
     * The registry id string serves as the cache key compared in renderRecipe.
     */
    private static String itemKey(class_1792 item) { return class_7923.field_41178.method_10221(item).toString(); }

    private void findRecipe(class_1792 target)
    {
        cachedRecipe = null;
        // The key is stored before any early return, so a failed or empty search still counts as
        // done for this item.
        cachedRecipeName = itemKey(target);
        // Without a loaded world, the result stays null until a new entry is selected and resets
        // the key.
        if (mc().field_1687 == null) return;
        for (class_1860<?> recipe : mc().field_1687.method_8433().method_8126())
        {
            // Only crafting recipes are considered, and the first one whose result matches is
            // kept, in the manager's iteration order.
            if (!(recipe instanceof class_3955 cr)) continue;
            try
            {
                // Matches by item identity, so the count and any other data on the result stack
                // are ignored. A recipe that throws while its result is computed is skipped.
                if (cr.method_8110(mc().field_1687.method_30349()).method_7909() == target)
                {
                    cachedRecipe = cr;
                    break;
                }
            } catch (Exception ignored) { }
        }
    }

    // ── Widgets ────────────────────────────────────────────────────────────

    private void drawButton(class_332 g, int x, int y, int w, int h, String label, int mx, int my)
    {
        // Uses the same half-open hover test as Region.contains, so the highlighted button is the
        // one a click hits.
        boolean hov = mx >= x && mx < x + w && my >= y && my < y + h;
        g.method_25294(x, y, x + w, y + h, hov ? 0xFF55447A : 0xFF2A2144);
        g.method_49601(x, y, w, h, hov ? GOLD : 0xFF5A4A88);
        g.method_25300(field_22793, label, x + w / 2, y + (h - 8) / 2, hov ? 0xFFFFFFFF : 0xFFCFC6E8);
    }

    @Override
    public boolean method_25402(double mx, double my, int button)
    {
        // Only the primary button (0) triggers codex regions; every other button goes straight to
        // the superclass.
        if (button != 0) return super.method_25402(mx, my, button);
        // The first region that contains the cursor wins, in the order the regions were added this
        // frame.
        for (Region r : regions)
        {
            if (r.contains((int) mx, (int) my))
            {
                activate(r);
                return true;
            }
        }
        return super.method_25402(mx, my, button);
    }

    private void activate(Region r)
    {
        pageSound();
        switch (r.action())
        {
            case "close" -> method_25419();
            case "cat" ->
            {
                category = r.cat();
                page = 0;
                mode = Mode.CATEGORY;
            }
            case "entry" ->
            {
                selected = r.entry();
                // Clearing the cache makes renderRecipe's key check fail, so the recipe is looked
                // up again for the new selection.
                cachedRecipe = null;
                cachedRecipeName = "";
                mode = Mode.DETAIL;
            }
            case "back" ->
            {
                // Steps back one level, from detail to the grid and from the grid to the index.
                if (mode == Mode.DETAIL) mode = Mode.CATEGORY;
                else if (mode == Mode.CATEGORY) mode = Mode.INDEX;
                else method_25419();
            }
            case "prev" -> { if (page > 0) page--; }
            // No upper bound is applied here; renderCategory clamps the page to the last one on
            // the next frame.
            case "next" -> page++;
        }
    }

    /**
     * Returns to the remembered parent instead of closing to no screen.
     */
    @Override
    public void method_25419() { mc().method_1507(parent); }
}
