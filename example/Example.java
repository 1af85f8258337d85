import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import garvelix.materialdesign.TextInput;
import garvelix.materialdesign.TextInputPass;

/**
 * Opens a window with one TextInput and one TextInputPass, each set up as its constructor's Javadoc
 * shows. Start it on the built classes: java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            TextInput textInput = new TextInput();
            textInput.setErrorEnabled(true);
            textInput.setCounterEnabled(true);
            textInput.setHint("Text input field");
            textInput.setError("Enter text.");
            textInput.setPreferredSize(new Dimension(160, 54));

            TextInputPass passInput = new TextInputPass();
            passInput.setErrorEnabled(true);
            passInput.setCounterEnabled(true);
            passInput.setHint("Password");
            passInput.setError("Enter password.");
            passInput.setPreferredSize(new Dimension(160, 54));

            JFrame frame = new JFrame("Example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setLayout(new FlowLayout());
            frame.add(textInput);
            frame.add(passInput);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
