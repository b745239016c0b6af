/*
 * Turns a ReleaseInfo subclass into eleven label and value pairs, then prints them as "Label:
 * value" lines or lays them out in a two-column Swing window. The constructor creates the instance
 * by reflection. Both output methods rebuild the same ordered table through values().
 */
package peldevik;

import com.spirit.releaseinfo.ReleaseInfo;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Shows the values of a ReleaseInfo, as text on standard output or in a Swing window.
 */
public class JReleaseInfoViewer {
    private final ReleaseInfo info;

    /**
     * The class needs a no-argument constructor callable from here; a reflective failure, or an
     * exception thrown by that constructor, reaches the caller.
     */
    public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception {
        this.info = infoClass.getDeclaredConstructor().newInstance();
    }

    /**
     * String.valueOf turns a null build date into the text "null" instead of throwing.
     */
    private String[][] values() {
        return new String[][] {
            {"Project", info.getProject()},
            {"Version", info.getVersion()},
            {"Build number", info.getBuildNumber()},
            {"Build revision", info.getBuildRevision()},
            {"Build date", String.valueOf(info.getBuildDate())},
            {"Build time stamp", info.getBuildTimeStamp()},
            {"Build host", info.getBuildHost()},
            {"Company", info.getCompany()},
            {"Copyright", info.getCopyright()},
            {"Mail", info.getMail()},
            {"Home", info.getHome()}
        };
    }

    public void showText() {
        for (String[] value : values()) {
            System.out.println(value[0] + ": " + value[1]);
        }
    }

    public void showInfo() throws Exception {
        // invokeAndWait builds the frame on the Swing event thread and blocks until that is done,
        // so the window is visible when this returns. Calling it from the event thread itself
        // throws.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(info.getProject() + " " + info.getVersion());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            // Zero rows makes the grid add rows as needed, keeping each label beside its value: 11
            // pairs give 11 rows.
            frame.getContentPane().setLayout(new GridLayout(0, 2, 10, 2));
            for (String[] value : values()) {
                frame.add(new JLabel(value[0] + ":"));
                frame.add(new JLabel(value[1]));
            }
            frame.pack();
            frame.setVisible(true);
        });
    }
}
