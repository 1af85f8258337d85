/*
 * Gives bean tools the icons for TextInputPass, from the same two GIF resources that
 * TextInputBeanInfo uses. The 16x16 color and mono kinds get the small image, the 32x32 kinds get
 * the large one, and any other kind gets null.
 */
package garvelix.materialdesign;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Provides information about <code>TextInputPass</code> class
 * @see garvelix.materialdesign.TextInputPass
 */
public class TextInputPassBeanInfo extends SimpleBeanInfo {
    private Image icon16, icon32;
    
    public TextInputPassBeanInfo() {
        // loadImage resolves these paths against this class's resources and gives null when one
        // cannot be found.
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
