/*
 * A MIDlet that loads one PNG, chosen by whether the display supports color, and shows it four
 * times on a form between text labels. Three copies are ImageItems laid out center, left and
 * right, and one is appended directly. The constructor builds and shows the form, startApp shows
 * it again, and Exit ends the MIDlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.midlet.MIDlet;

public class ImmutImage
                extends MIDlet
                implements CommandListener {
	private Display display = Display.getDisplay(this);
	//The main form
	private Form fmMain;
	//Exit command
	private Command cmExit = new Command("Exit", Command.EXIT, 1);
	//Image
	private Image im;
	
	public  ImmutImage() {
		fmMain = new Form(" ");
		fmMain.addCommand(cmExit);
		fmMain.setCommandListener(this);
		try {
			// If the file cannot be read, the IOException skips every append below, so fmMain
			// keeps only its Exit command.
			im = Image.createImage(display.isColor() ?
					        "/red.png":"/green.png");
			// Center
			fmMain.append("A1");
			fmMain.append(new ImageItem(null, im, 
					Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_BEFORE|
					Item.LAYOUT_NEWLINE_AFTER, null));
			fmMain.append("A2");
			
			// Left
			fmMain.append("B1");
			fmMain.append(new ImageItem(null, im,
					Item.LAYOUT_LEFT|Item.LAYOUT_NEWLINE_BEFORE|
					Item.LAYOUT_NEWLINE_AFTER, null));
			fmMain.append("B2");
			
			// Right
			fmMain.append("C1");
			fmMain.append(new ImageItem(null, im,
					Item.LAYOUT_RIGHT|Item.LAYOUT_NEWLINE_BEFORE|
					Item.LAYOUT_NEWLINE_AFTER, null));
			fmMain.append("C2");

			// Default
			fmMain.append("D1");
			// Appending an Image directly wraps it in an ImageItem with the default layout.
			fmMain.append(im);
			fmMain.append("D2");
			// Index 1 is the centered ImageItem, because "A1" is at index 0.
			System.out.println(
				"Layout Directives are: " +
					(((ImageItem)fmMain.get(1)).getLayout())
			);
			display.setCurrent(fmMain);
		}
		catch (IOException e) {
			System.err.println("Unable to locate or read .png file");
		}
	}
	public void startApp() {
		display.setCurrent(fmMain);
	}
	public void pauseApp() { }
	public void destroyApp(boolean unconditional) { }
	public void commandAction(Command command, Displayable displayable) {
		if (command == cmExit) {
			destroyApp(false);
			notifyDestroyed();
		}
	}
}
