/*
 * Editor for a command block's command, with a focused command field, a read-only previous-output
 * field, and Done, Cancel and output-tracking toggle buttons. The toggle changes the block
 * object's tracking flag at once; trackOutput keeps the value read in initGui so that Cancel can
 * restore it. Done writes the block position, the block's own fill-in data, the command text and
 * the tracking flag into a custom payload on "MC|AdvCdm", then closes the screen. Done is enabled
 * only while the trimmed command is non-empty, and this is checked again after every key.
 */
package net.minecraft.client.title;

import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.resources.I18n;
import net.minecraft.command.block.CommandBlockLogic;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.CustomPayloadPacket;
import net.minecraft.util.Component;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

public class CommandBlockScreen extends Screen {
	private static final Logger LOGGER = LogManager.getLogger();
	private TextField commandField;
	private TextField previousOutputField;
	private final CommandBlockLogic commandBlock;
	private Button doneButton;
	private Button cancelButton;
	private Button toggleButton;
	/**
	 * Tracking state at open time; Cancel writes it back, undoing any toggles made while the
	 * screen was open.
	 */
	private boolean trackOutput;

	public CommandBlockScreen(CommandBlockLogic commandBlockIn) {
		commandBlock = commandBlockIn;
	}

	@Override
	public void updateScreen() {
		commandField.tick();
	}

	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		// Done (id 0) and Cancel (id 1) sit side by side, e.g. with width 400 Done starts at x 46
		// and Cancel at x 204.
		buttonList.add(doneButton = new Button(0, width / 2 - 4 - 150, height / 4 + 120 + 12, 150, 20,
				I18n.format("gui.done")));
		buttonList.add(cancelButton = new Button(1, width / 2 + 4, height / 4 + 120 + 12, 150, 20,
				I18n.format("gui.cancel")));
		buttonList.add(toggleButton = new Button(4, width / 2 + 150 - 20, 150, 20, 20, "O"));
		commandField = new TextField(2, fontRenderer, width / 2 - 150, 50, 300, 20);
		commandField.setMaxStringLength(32767);
		commandField.setFocused(true);
		commandField.setText(commandBlock.getCommand());
		previousOutputField = new TextField(3, fontRenderer, width / 2 - 150, 150, 276, 20);
		previousOutputField.setMaxStringLength(32767);
		previousOutputField.setEnabled(false);
		previousOutputField.setText("-");
		trackOutput = commandBlock.isTrackOutput();
		// Called only after toggleButton and previousOutputField exist, because it sets both.
		updateOutputDisplay();
		doneButton.enabled = commandField.getText().trim().length() > 0;
	}

	/**
	 * Called when the screen is unloaded. Used to disable keyboard repeat
	 * events
	 */
	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed
	 * for buttons)
	 */
	@Override
	protected void actionPerformed(Button button) throws IOException {
		// Disabled buttons do nothing; this also covers Enter, which calls here with doneButton
		// while the command is blank.
		if (button.enabled) {
			if (button.id == 1) {
				commandBlock.setTrackOutput(trackOutput);
				mc.displayGuiScreen((Screen) null);
			} else if (button.id == 0) {
				// The payload carries the block's current tracking flag, which the toggle may have
				// changed while the screen was open.
				PacketBuffer packetbuffer = new PacketBuffer(Unpooled.buffer());
				packetbuffer.writeBlockPos(commandBlock.getPos());
				commandBlock.fillInCommand(packetbuffer);
				packetbuffer.writeString(commandField.getText());
				packetbuffer.writeBoolean(commandBlock.isTrackOutput());
				mc.getConnection().sendPacket(new CustomPayloadPacket("MC|AdvCdm", packetbuffer));

				// With tracking off, the stored last output is cleared locally as well.
				if (!commandBlock.isTrackOutput()) {
					commandBlock.setLastOutput((Component) null);
				}

				mc.displayGuiScreen((Screen) null);
			} else if (button.id == 4) {
				// Flips the block's own flag directly, then refreshes the label and the output
				// field to match.
				commandBlock.setTrackOutput(!commandBlock.isTrackOutput());
				updateOutputDisplay();
			}
		}
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		commandField.mouseClicked(mouseX, mouseY, mouseButton);
		previousOutputField.mouseClicked(mouseX, mouseY, mouseButton);
	}

	/**
	 * Passes the typed key to both text fields; Enter confirms and Escape
	 * cancels.
	 */
	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		commandField.textboxKeyTyped(typedChar, keyCode);
		previousOutputField.textboxKeyTyped(typedChar, keyCode);
		// Runs before the Enter check, so Enter on a blank command such as "   " finds Done
		// disabled and does nothing.
		doneButton.enabled = commandField.getText().trim().length() > 0;

		if (keyCode == 28 || keyCode == 156) {
			actionPerformed(doneButton);
		} else if (keyCode == 1) {
			actionPerformed(cancelButton);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, I18n.format("advMode.setCommand"), width / 2, 20, 16777215);
		drawString(fontRenderer, I18n.format("advMode.command"), width / 2 - 150, 37, 10526880);
		commandField.drawTextBox();
		// Selector hint lines start at y 75 and step by one font height; j counts the lines drawn,
		// five including the blank one.
		int i = 75;
		int j = 0;
		drawString(fontRenderer, I18n.format("advMode.nearestPlayer"), width / 2 - 150, i + j++ * fontRenderer.fontHeight,
				10526880);
		drawString(fontRenderer, I18n.format("advMode.randomPlayer"), width / 2 - 150, i + j++ * fontRenderer.fontHeight,
				10526880);
		drawString(fontRenderer, I18n.format("advMode.allPlayers"), width / 2 - 150, i + j++ * fontRenderer.fontHeight,
				10526880);
		drawString(fontRenderer, I18n.format("advMode.allEntities"), width / 2 - 150, i + j++ * fontRenderer.fontHeight,
				10526880);
		drawString(fontRenderer, "", width / 2 - 150, i + j++ * fontRenderer.fontHeight, 10526880);

		if (previousOutputField.getText().length() > 0) {
			// Previous output is placed 16 pixels below the hint lines, e.g. with a font height of
			// 9 at 75 + 5 * 9 + 16 = 136.
			i = i + j * fontRenderer.fontHeight + 16;
			drawString(fontRenderer, I18n.format("advMode.previousOutput"), width / 2 - 150, i, 10526880);
			previousOutputField.drawTextBox();
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	private void updateOutputDisplay() {
		// With tracking on, the label is "O" and the field shows the last output if there is one,
		// otherwise it keeps its text; with tracking off, the label is "X" and the field shows
		// "-".
		if (commandBlock.isTrackOutput()) {
			toggleButton.displayString = "O";

			if (commandBlock.getLastOutput() != null) {
				previousOutputField.setText(commandBlock.getLastOutput().getUnformattedText());
			}
		} else {
			toggleButton.displayString = "X";
			previousOutputField.setText("-");
		}
	}
}
