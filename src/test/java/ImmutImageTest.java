/*
 * Runs the ImmutImage MIDlet headless and checks, through the emulator's display access, the form
 * it shows and its Exit command. Each test starts the MIDlet through start() and then reads items
 * or fires a command.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

public class ImmutImageTest {
	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	//Starts ImmutImage as the host does and waits for its form
	private static Form start() throws Exception {
		Headless.main(new String[] {"ImmutImage"});
		// Polls at most 100 times, 50 ms apart, so about five seconds.
		for (int i = 0; i < 100 && !(display().getCurrent() instanceof Form); i++) {
			Thread.sleep(50);
		}
		return (Form)display().getCurrent();
	}

	@Test
	public void startShowsLabelsAroundLaidOutRedImages() throws Exception {
		Form form = start();
		String[] rows = {"A", "B", "C", "D"};
		int lines = Item.LAYOUT_NEWLINE_BEFORE|Item.LAYOUT_NEWLINE_AFTER;
		int[] layouts = {Item.LAYOUT_CENTER|lines, Item.LAYOUT_LEFT|lines,
				Item.LAYOUT_RIGHT|lines, Item.LAYOUT_DEFAULT};
		// Twelve items means four rows of label, image, label.
		assertEquals(12, form.size());
		for (int i = 0; i < 4; i++) {
			// Row i starts at item 3*i; for i = 2, items 6 to 8 are "C1", a right-laid image and
			// "C2".
			assertEquals(rows[i] + "1", ((StringItem)form.get(3 * i)).getText());
			assertEquals(layouts[i], ((ImageItem)form.get(3 * i + 1)).getLayout());
			assertEquals(rows[i] + "2", ((StringItem)form.get(3 * i + 2)).getText());
		}
		int[] pixel = new int[1];
		((ImageItem)form.get(1)).getImage().getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals(0xFFFF0000, pixel[0]);
	}

	@Test
	public void exitEndsMIDlet() throws Exception {
		Form form = start();
		Command exit = ((org.microemu.device.ui.CommandUI)display().getCurrentUI()
				.getCommandsUI().get(0)).getCommand();
		assertEquals("Exit", exit.getLabel());
		display().commandAction(exit, form);
		// After Exit, control returns to the launcher.
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
