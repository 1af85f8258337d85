/*
 * Writes the checks both input controls must pass once, against abstract accessors that each
 * subclass binds to its own control. Tests drive a control through its setters, by calling its
 * field's focus listeners directly, and by painting it into a 160 by 54 image. count then tallies
 * red, grey or any non-white pixels below the underline to check the counter and the error line.
 * Focus and text changes are checked by polling with await, because the hint is not required to
 * move at once.
 */
package garvelix.materialdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The behaviour both controls share, run through each control's own classes by the subclasses. The
 * control is used as a caller uses it: its public setters, the listeners its constructor
 * registers, and painting it into an image.
 */
public abstract class InputControlTestBase {
    /**
     * These are the same red and grey that CounterLabel uses for a full and a not yet full
     * counter.
     */
    static final Color PRIMARY = new Color(250, 0, 0);
    static final Color GREY = new Color(120, 120, 120);

    /**
     * Subclasses return the control's own package-level fields here, so the tests can read the
     * hint position, font and colour directly.
     */
    abstract JComponent control();
    abstract JTextField field();
    abstract int hintY();
    abstract Font hintFont();
    abstract Color currentColor();
    abstract void setText(String text);
    abstract void setHint(String hint);
    abstract String getHint();
    abstract void setMaxLength(int maxLength);
    abstract int getMaxLength();
    abstract void setError(String error);
    abstract void setErrorEnabled(boolean enabled);
    abstract void setCounterEnabled(boolean enabled);

    @Test
    public void hintFloatsOnFocusAndTextAndDropsOnFocusLostWhenEmpty() throws Exception {
        int restingSize = hintFont().getSize();
        focus(FocusEvent.FOCUS_GAINED);
        await(() -> hintY() == 10 && hintFont().getSize() == 11 && PRIMARY.equals(currentColor()));
        focus(FocusEvent.FOCUS_LOST);
        await(() -> hintFont().getSize() == restingSize && GREY.equals(currentColor()));

        setText("abc");
        await(() -> hintY() == 10 && hintFont().getSize() == 11 && PRIMARY.equals(currentColor()));
        focus(FocusEvent.FOCUS_LOST);
        // The pause gives any change started by focus loss time to show before the test checks
        // that the floated hint stayed.
        Thread.sleep(300);
        assertEquals("a field with text keeps the hint floated", 10, hintY());
        assertEquals(PRIMARY, currentColor());
    }

    @Test
    public void counterTurnsRedOnceTheTrimmedTextReachesTheLimit() throws Exception {
        // The trimmed text has 9 characters against a limit of 10, so the counter is grey even
        // though it shows the untrimmed length, 12/10.
        field().setText("  abcdefghi ");
        BufferedImage image = paint();
        assertTrue(count(image, 120, GREY_PIXEL) > 0);
        assertEquals("9 trimmed characters of 10 stay grey", 0, count(image, 120, RED_PIXEL));

        // Ten characters reach the limit, so the counter turns red.
        field().setText("abcdefghij");
        assertTrue(count(paint(), 120, RED_PIXEL) > 0);

        setCounterEnabled(false);
        assertEquals(0, count(paint(), 0, ANY_INK));
    }

    @Test
    public void errorLineIsPaintedRedAndCutToFitOnlyWhenEnabledAndNotBlank() throws Exception {
        setError("Enter text.");
        assertEquals("errors are off by default", 0, count(paint(), 0, ANY_INK_LEFT));
        setErrorEnabled(true);
        assertTrue(count(paint(), 0, RED_PIXEL) > 0);

        setError("An error far too long to stand beside the counter on a single line of the field");
        BufferedImage image = paint();
        assertTrue(count(image, 0, RED_PIXEL) > 0);
        assertEquals("cut before it reaches the counter", 0, count(image, 125, RED_PIXEL));
        // At a width of 40 there is hardly room for the error; the test only needs this paint to
        // finish without an exception.
        control().setSize(40, 54);
        control().paint(new BufferedImage(40, 54, BufferedImage.TYPE_INT_RGB).createGraphics());

        setError("   ");
        assertEquals(0, count(paint(), 0, ANY_INK_LEFT));
        setError(null);
        assertEquals(0, count(paint(), 0, ANY_INK_LEFT));
    }

    @Test
    public void heightBelow54ComesBackTo54AndTheHintBaselineIsRecomputed() throws Exception {
        control().setFont(new Font(Font.DIALOG, Font.PLAIN, 20));
        int before = hintY();
        control().setSize(200, 30);
        // Each empty invokeAndWait returns only after the events queued before it have run, and
        // the second call also lets events posted by the first batch run.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(54, control().getHeight());
        assertEquals(54, control().getPreferredSize().height);
        assertEquals(200, control().getWidth());
        // With the 20 point font this is 16 + 10 + half the hint's text height.
        int expected = 16 + 20 / 2 + TextInput.measureText(getHint(), hintFont()).height / 2;
        assertEquals(expected, hintY());
        assertFalse(before == expected);
    }

    @Test
    public void hintAndMaxLengthRules() throws Exception {
        setHint("Name");
        // A null hint is ignored, while a blank one resets the hint to "hint here".
        setHint(null);
        assertEquals("Name", getHint());
        setHint("  ");
        assertEquals("hint here", getHint());

        // A negative limit is clamped to 0, and an empty field, with trimmed length 0 >= 0,
        // already counts as full.
        setMaxLength(-5);
        assertEquals(0, getMaxLength());
        assertTrue("an empty field is at a limit of 0", count(paint(), 120, RED_PIXEL) > 0);
    }

    private interface PixelTest {
        boolean test(int x, int rgb);
    }

    private static final PixelTest RED_PIXEL = (x, rgb) -> red(rgb) > 180 && green(rgb) < 90 && blue(rgb) < 90;
    private static final PixelTest GREY_PIXEL = (x, rgb) -> red(rgb) < 200 && red(rgb) == green(rgb) && green(rgb) == blue(rgb);
    /**
     * The control is painted on white, so any pixel that is not white is ink.
     */
    private static final PixelTest ANY_INK = (x, rgb) -> (rgb & 0xffffff) != 0xffffff;
    /** Ink left of where the counter stands. */
    private static final PixelTest ANY_INK_LEFT = (x, rgb) -> x < 120 && ANY_INK.test(x, rgb);

    private static int red(int rgb) {
        return (rgb >> 16) & 0xff;
    }

    private static int green(int rgb) {
        return (rgb >> 8) & 0xff;
    }

    private static int blue(int rgb) {
        return rgb & 0xff;
    }

    /** Counts the pixels from column fromX on in the strip below the underline. */
    private static int count(BufferedImage image, int fromX, PixelTest test) {
        int n = 0;
        // Row 39 is where the strip below the underline starts, which holds the counter and the
        // error.
        for (int y = 39; y < image.getHeight(); y++) {
            for (int x = fromX; x < image.getWidth(); x++) {
                if (test.test(x, image.getRGB(x, y))) n++;
            }
        }
        return n;
    }

    private BufferedImage paint() {
        JComponent control = control();
        // The white background, a fixed size and doLayout set up the children before paint, so
        // pixel columns such as 120 always fall in the same place.
        control.setBackground(Color.WHITE);
        control.setSize(160, 54);
        control.doLayout();
        BufferedImage image = new BufferedImage(160, 54, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        control.paint(g2);
        g2.dispose();
        return image;
    }

    private void focus(int id) {
        // The listeners are called directly, so no window has to hold real focus while the test
        // runs.
        FocusEvent event = new FocusEvent(field(), id);
        for (FocusListener listener : field().getFocusListeners()) {
            if (id == FocusEvent.FOCUS_GAINED) listener.focusGained(event);
            else listener.focusLost(event);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms and fails after 3 seconds.
        long end = System.currentTimeMillis() + 3000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
