/*
 * Checks through java.beans.Introspector that TextInput and TextInputPass each report a 16 by 16
 * and a 32 by 32 colour icon from their BeanInfo.
 */
package garvelix.materialdesign;

import static org.junit.Assert.assertEquals;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class BeanInfoTest {
    @Test
    public void bothControlsGiveTheirPaletteIcons() throws Exception {
        for (Class<?> control : new Class<?>[] {TextInput.class, TextInputPass.class}) {
            BeanInfo info = Introspector.getBeanInfo(control);
            assertSize(16, info.getIcon(BeanInfo.ICON_COLOR_16x16));
            // Both sizes must come back square at exactly 16 and 32, so a wrongly sized palette
            // icon fails too.
            assertSize(32, info.getIcon(BeanInfo.ICON_COLOR_32x32));
        }
    }

    private static void assertSize(int size, Image image) {
        // ImageIcon waits until the image is loaded; a missing image has no size.
        ImageIcon icon = new ImageIcon(image);
        assertEquals(size, icon.getIconWidth());
        assertEquals(size, icon.getIconHeight());
    }
}
