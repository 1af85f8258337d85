/*
 * Gives bean tools the icons for TextInput. Both GIF resources are loaded once per instance.
 * getIcon returns the 16 px image for both 16x16 kinds, the 32 px image for both 32x32 kinds, and
 * null for anything else.
 */
package garvelix.materialdesign;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Provides information about <code>TextInput</code> class
 * @see garvelix.materialdesign.TextInput
 */
public class TextInputBeanInfo extends SimpleBeanInfo {
    private Image icon16, icon32;
    
    public TextInputBeanInfo() {
        // loadImage looks the path up among this class's resources and yields null if it is not
        // found.
        icon16 = loadImage("/garvelix/materialdesign/md16c.gif");
        icon32 = loadImage("/garvelix/materialdesign/md32c.gif");
    }
    
    @Override
    public Image getIcon(int iconType) {
        switch(iconType) {
            case BeanInfo.ICON_COLOR_16x16:
                return icon16;
            case BeanInfo.ICON_COLOR_32x32:
                return icon32;
            case BeanInfo.ICON_MONO_16x16:
                return icon16;
            case BeanInfo.ICON_MONO_32x32:
                return icon32;
        }
        return null;
    }
}
