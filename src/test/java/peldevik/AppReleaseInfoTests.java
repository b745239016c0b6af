/*
 * Drives AppReleaseInfo.main both ways. With "-t", the captured standard output must hold known
 * "Label: value" lines. With no arguments, the first frame must carry the expected title, close
 * behaviour and a build-number label, so this test needs a display.
 */
package peldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * Runs both jobs of AppReleaseInfo: the text output and the window.
 */
public class AppReleaseInfoTests {
    @Test
    public void textShowsTheValues() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            // The test relies on "-t" giving text output. System.out is swapped for a buffer and
            // restored in finally.
            AppReleaseInfo.main(new String[] {"-t"});
        } finally {
            System.setOut(out);
        }
        String text = buffer.toString();
        assertTrue(text, text.contains("Project: PeldeVik"));
        assertTrue(text, text.contains("Version: TS-3.3.0-SNAPSHOT"));
        assertTrue(text, text.contains("Build number: 1109"));
        assertTrue(text, text.contains("Home: http://www.vendor.example"));
    }

    @Test
    public void windowShowsTheValues() throws Exception {
        AppReleaseInfo.main(new String[0]);
        // Takes the first frame the JVM lists, so this relies on main having opened its window
        // before returning and on no other frame coming first; otherwise the cast or the
        // assertions fail.
        JFrame frame = (JFrame) Frame.getFrames()[0];
        try {
            assertEquals("PeldeVik TS-3.3.0-SNAPSHOT", frame.getTitle());
            assertEquals(JFrame.DISPOSE_ON_CLOSE, frame.getDefaultCloseOperation());
            List<String> labels = new ArrayList<>();
            // Every content-pane child is cast to JLabel, matching the viewer's grid of labels
            // only; value labels hold bare values such as "1109".
            for (Component label : frame.getContentPane().getComponents()) {
                labels.add(((JLabel) label).getText());
            }
            assertTrue(labels.toString(), labels.contains("1109"));
        } finally {
            // Disposing in finally closes the window even when an assertion fails.
            frame.dispose();
        }
    }
}
