/*
 * Drives a SelectionListProxy over a six-row list whose rows are 20 high, and checks that clicks,
 * wheel scrolling and drawing reach the wrapped list. The anonymous list records each drawn row as
 * index@y and each highlight's y, so draw positions can be checked against the scroll offset.
 */
package net.minecraft.client.title;

import client.core.Game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.selection.SelectionHighlight;
import net.minecraft.selection.SelectionList;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SelectionListProxyTest {

    @Test
    void forwardsSizeClicksSelectionAndDrawing() throws Exception {
        Game.start();
        List<String> drawn = new ArrayList<>();
        List<Integer> highlighted = new ArrayList<>();
        SelectionList list = new SelectionList(Arrays.asList("a", "b", "c", "d", "e", "f"), 20, 300) {
            @Override
            public void renderItem(int index, int x, int y, int height, int mouseX, int mouseY) {
                drawn.add(index + "@" + y);
            }

            @Override
            public void renderSelected(int x, int y, int height, SelectionHighlight highlight) {
                highlighted.add(y);
            }
        };
        SelectionListProxy proxy = new SelectionListProxy(list, 200, 120, 20, 80, 20);
        assertEquals(6, proxy.getSize());
        assertEquals(300, proxy.getScrollbarPosition());

        // y 49 is 25 below the list top of 20 plus 4, so it falls in row 25 / 20 = 1.
        proxy.clickAt(100, 20 + 4 + 25);
        assertTrue(list.isSelectedItem(1));
        assertFalse(list.wasDoubleClicked());
        proxy.clickAt(100, 20 + 4 + 25);
        assertTrue(list.wasDoubleClicked());
        proxy.clickAt(100, 200);
        assertTrue(list.isSelectedItem(1), "a click below the list keeps the selection");

        Game.mouse(100, 50, -1, 2, proxy::handleMouseInput);
        assertEquals(20, proxy.amountScrolled, 1e-6);
        // With 20 scrolled, y 70 maps to (70 - 24 + 20) / 20 = 3.
        Game.mouse(100, 70, 0, 2, proxy::handleMouseInput);
        assertTrue(list.isSelectedItem(3), "after scrolling the row under the cursor is selected");
        assertTrue(list.wasDoubleClicked());

        // Content is 6 × 20 = 120 high and the visible band is 80 - 20 - 4 = 56, so 1000 is
        // clamped to 120 - 56 = 64.
        proxy.scrollBy(1000);
        assertEquals(120 - (80 - 20 - 4), proxy.amountScrolled, 1e-6);
        proxy.drawScreen(0, 0, 0);
        assertEquals(6, drawn.size(), "every row is drawn, visible or not");
        // Rows start at 20 + 4 - 64 = -40, so row 1 is drawn at -20 and the selected row 3 is
        // highlighted at 20.
        assertEquals("1@" + (20 + 4 - 64 + 20), drawn.get(1));
        assertEquals(Arrays.asList(20 + 4 - 64 + 3 * 20), highlighted);
    }
}
