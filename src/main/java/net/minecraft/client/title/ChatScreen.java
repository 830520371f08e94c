/*
 * Chat input screen with a one-line text field at the bottom edge. It handles keys for sending,
 * for history recall and for scrolling the chat log, and it runs server-driven tab completion. A
 * small panel of clickable symbol buttons inserts text into the field. Tab completion is an
 * exchange in two steps: cycleCompletion sends a request and sets completionRequested, and
 * onCompletions accepts a reply only while that flag is still set, which every key press clears.
 * historyIndex and historyDraft together let Up and Down walk the sent-message list and then
 * return to the text being typed. The panel's open state is shared by mouseClicked, which
 * hit-tests its buttons, and drawScreen, which paints them.
 */
package net.minecraft.client.title;

import com.google.common.collect.Lists;

import client.core.Client;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.List;

import net.minecraft.client.render.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.network.play.client.TabCompletePacket;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Component;
import net.minecraft.util.MathHelper;
import net.minecraft.util.RayTraceResult;
import net.minecraft.util.TextComponentString;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ChatScreen extends Screen {
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Text that was in the field when the player first stepped up into history; it is put back
	 * when stepping down past the newest sent message.
	 */
	private String historyDraft = "";
	/**
	 * Position in the sent-message list being shown; a value equal to the list size means the live
	 * draft rather than a history entry.
	 */
	private int historyIndex = -1;
	/**
	 * True while repeated Tab presses cycle through the stored completions instead of requesting
	 * new ones.
	 */
	private boolean completionActive;
	/**
	 * Set when a request goes out and cleared on every key press, so onCompletions ignores a reply
	 * that arrives after further typing.
	 */
	private boolean completionRequested;
	/**
	 * Index of the next completion to write; it wraps to 0 once it reaches the list size.
	 */
	private int completionIndex;
	private List<String> completions = Lists.<String>newArrayList();
	private boolean emojiPanelOpen;
	protected TextField chatField;
	private String defaultText = "";

	public ChatScreen() {
	}

	public ChatScreen(String defaultInputFieldText) {
		defaultText = defaultInputFieldText;
	}

	// Toggles the emoji panel open and closed.
	private void toggleEmojiPanel() {
		if (emojiPanelOpen == true) {
			emojiPanelOpen = false;
		} else if (emojiPanelOpen == false) {
			emojiPanelOpen = true;
		}
	}

	/**
	 * Creates the chat input field along the bottom of the screen, prefilled
	 * with the default text, with a maximum length of 100 and focus.
	 */
	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		// Starting at the list size puts the field on the draft, so the first Up press shows the
		// most recent sent message.
		historyIndex = mc.ingameGUI.getChatGUI().getSentMessages().size();
		chatField = new TextField(0, fontRenderer, 4, height - 12, width - 4, 12);
		chatField.setMaxStringLength(100);
		chatField.setEnableBackgroundDrawing(false);
		chatField.setFocused(true);
		chatField.setText(defaultText);
		chatField.setCanLoseFocus(false);
	}

	/**
	 * Called when the screen is unloaded. Used to disable keyboard repeat
	 * events
	 */
	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
		// Undoes any chat-log scrolling done with Page Up, Page Down or the wheel while the screen
		// was open.
		mc.ingameGUI.getChatGUI().resetScroll();
	}

	@Override
	public void updateScreen() {
		chatField.tick();
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		// Every key drops a pending completion request, so a reply to an older request is not
		// applied to text that has since changed.
		completionRequested = false;
		// Tab (LWJGL key code 15) cycles or requests completions; any other key ends a cycle, so
		// the next Tab starts a fresh request.
		if (keyCode == 15) {
			cycleCompletion();
		} else {
			completionActive = false;
		}

		if (keyCode == 1) {
			mc.displayGuiScreen((Screen) null);
		} else if (keyCode == 28 || keyCode == 156) {
			// Whitespace-only input trims to empty and is not sent, but Enter still closes the
			// screen.
			String s = chatField.getText().trim();

			if (s.length() > 0) {
				sendMessage(s);
			}

			mc.displayGuiScreen((Screen) null);
		} else if (keyCode == 200) {
			// Up steps to older sent messages and Down to newer ones; Page Up and Page Down scroll
			// the chat log instead.
			scrollHistory(-1);
		} else if (keyCode == 208) {
			scrollHistory(1);
		} else if (keyCode == 201) {
			mc.ingameGUI.getChatGUI().scroll(mc.ingameGUI.getChatGUI().getScroll() - 1);
		} else if (keyCode == 209) {
			mc.ingameGUI.getChatGUI().scroll(-mc.ingameGUI.getChatGUI().getScroll() + 1);
		} else {
			// All other keys, Tab included, reach the text field as editing input.
			chatField.textboxKeyTyped(typedChar, keyCode);
		}
	}

	@Override
	public void handleMouseInput() throws IOException {
		super.handleMouseInput();
		int i = Mouse.getEventDWheel();

		// The wheel delta is reduced to its sign, so one notch scrolls the same amount whatever
		// the raw delta; without Shift it becomes 7 lines, e.g. -120 becomes -1 and then -7.
		if (i != 0) {
			if (i > 1) {
				i = 1;
			}

			if (i < -1) {
				i = -1;
			}

			if (!isShiftKeyDown()) {
				i *= 7;
			}

			mc.ingameGUI.getChatGUI().scroll(i);
		}
	}
// Emoji picker symbols
	public final String heartEmoji = "❤";
	public final String sunEmoji = "☀";
	public final String moonEmoji = "☽";
	public final String cloudEmoji = "☁";
	public final String flowerEmoji = "❀";
	public final String coffeeEmoji = "☕";
	public final String noteEmoji = "♪";
	public final String starEmoji = "⭐";
	public final String snowflakeEmoji = "❄";
	public final String peaceEmoji = "✌";
	public final String skullEmoji = "☠";
	public final String diamondEmoji = "♦";
	public final String snowmanEmoji =  "\u2603";

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException { 
		// Left clicks are tested against the panel toggle and, only while the panel is open,
		// against the two symbol buttons; the heart button's 17 by 25 area from (width - 105,
		// height - 80) is the same one drawScreen paints for it.
		if (mouseButton == 0) { 
			// Emoji panel toggle button
			if (new Rectangle(-10 + width -  95, height - 80 + 65, 15, height - 2).contains(mouseX, mouseY)) {
				 toggleEmojiPanel();
			} if (emojiPanelOpen == true) { // Emoji buttons are only clickable while the panel is open
				   if (new Rectangle(width - 105, height - 80, 17, 25).contains(mouseX, mouseY)) {
					chatField.writeText(heartEmoji); // Heart emoji
				} if (new Rectangle(width - 87, height - 80, 17, 25).contains(mouseX, mouseY)) {
					chatField.writeText(snowmanEmoji); // Snowman emoji
				} 
			} 
		} if (mouseButton == 0) {
			// Uses the raw LWJGL cursor position rather than the scaled mouseX and mouseY; if
			// handleComponentClick reports the click handled, neither the field nor the buttons
			// see it.
			Component chatcomponent = mc.ingameGUI.getChatGUI().getChatComponent(Mouse.getX(), Mouse.getY());
 
			if (handleComponentClick(chatcomponent)) {
				return;
			}
		}
		// Reached by every other click, including one that already inserted a symbol.
		chatField.mouseClicked(mouseX, mouseY, mouseButton);
		super.mouseClicked(mouseX, mouseY, mouseButton);
	} @Override
	protected void setChatText(String newChatText, boolean shouldOverwrite) {
		// Overwrite replaces the whole field; otherwise the text is inserted at the cursor.
		if (shouldOverwrite) {
			chatField.setText(newChatText);
		} else {
			chatField.writeText(newChatText);
		}
	} public void cycleCompletion() {
		// An active cycle deletes back to the start of the word before the cursor and writes the
		// next stored completion. Otherwise the word before the cursor becomes the prefix, a
		// request is sent, and the method returns if no completions have been filled in yet;
		// onCompletions re-enters here with completionActive set once a reply comes.
		if (completionActive) {
			chatField.deleteFromCursor(chatField.getNthWordFromCursor(-1, chatField.getCursorPosition(), false)
					- chatField.getCursorPosition());

			// Wraps so repeated Tab presses loop; with 3 completions the indices run 0, 1, 2, 0.
			if (completionIndex >= completions.size()) {
				completionIndex = 0;
			}
		} else {
			int wordStart = chatField.getNthWordFromCursor(-1, chatField.getCursorPosition(), false);
			completions.clear();
			completionIndex = 0;
			// The request carries the text up to the cursor; word, lowercased, is the word being
			// completed.
			String word = chatField.getText().substring(wordStart).toLowerCase();
			String textToCursor = chatField.getText().substring(0, chatField.getCursorPosition());
			sendTabComplete(textToCursor, word);

			if (completions.isEmpty()) {
				return;
			}

			completionActive = true;
			chatField.deleteFromCursor(wordStart - chatField.getCursorPosition());
		}
 
		// With more than one candidate, all of them are printed to the chat log as one line joined
		// by ", ", e.g. "time, tick".
		if (completions.size() > 1) {
			StringBuilder stringbuilder = new StringBuilder();

			for (String completion : completions) {
				if (stringbuilder.length() > 0) {
					stringbuilder.append(", ");
				}
 
				stringbuilder.append(completion);
			}

			mc.ingameGUI.getChatGUI().printChatMessage(new TextComponentString(stringbuilder.toString()), 1);
		} 
		// The post-increment writes the current entry and advances the index for the next Tab.
		chatField.writeText(completions.get(completionIndex++));
	}

	/**
	 * Requests tab completions for the text before the cursor from the
	 * server, passing the block the player is looking at, if any.
	 */
	private void sendTabComplete(String text, String textToComplete) {
		// Empty text before the cursor sends nothing and leaves completionRequested false, so no
		// reply will be accepted.
		if (text.length() >= 1) {
			BlockPos blockpos = null;

			// A block position is attached only when the crosshair is on a block; otherwise null
			// is sent.
			if (mc.objectMouseOver != null && mc.objectMouseOver.typeOfHit == RayTraceResult.Type.BLOCK) {
				blockpos = mc.objectMouseOver.getBlockPos();
			}

			mc.player.connection.sendPacket(new TabCompletePacket(text, blockpos));
			completionRequested = true;
		}
	}

	/**
	 * input is relative and is applied directly to the
	 * sentChatMessageList.size()+1 when indexing the sentMessageList
	 */
	public void scrollHistory(int msgPos) {
		// The target is clamped to 0..size, where size stands for the draft. With 3 sent messages
		// and an index of 3, Up gives 2 and saves the draft, and Down from 2 returns to 3 and
		// restores it. Up at 0 stays at 0 and changes nothing.
		int sentMsgsSize = historyIndex + msgPos;
		int sentMsgsCount = mc.ingameGUI.getChatGUI().getSentMessages().size();
		sentMsgsSize = MathHelper.clamp(sentMsgsSize, 0, sentMsgsCount);

		if (sentMsgsSize != historyIndex) {
			if (sentMsgsSize == sentMsgsCount) {
				historyIndex = sentMsgsCount;
				chatField.setText(historyDraft);
			} else {
				// The draft is saved only when leaving the draft position, so moving between
				// history entries does not overwrite it.
				if (historyIndex == sentMsgsCount) {
					historyDraft = chatField.getText();
				}
 
				chatField.setText(mc.ingameGUI.getChatGUI().getSentMessages().get(sentMsgsSize));
				historyIndex = sentMsgsSize;
			}
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// The panel background is drawn before the input box and super.drawScreen, and the button
		// highlights and symbols after them, so they appear on top.
		if (emojiPanelOpen  == true) {
			
			drawRect(width - 105, height  -80, width - 30, height - 
					15, new Color(32, 45, 63).getRGB()); // Emoji panel background
		}
		
		
		// Chat input background
		drawRect(2, height - 14, width - 2, height - 2, Integer.MIN_VALUE);
		chatField.drawTextBox();
		// Hovering a chat component that has a hover event shows its hover rendering.
		Component chatComponent = mc.ingameGUI.getChatGUI().getChatComponent(Mouse.getX(), Mouse.getY());
 
		if (chatComponent != null && chatComponent.getStyle().getHoverEvent() != null) {
			renderComponentHoverEffect(chatComponent, mouseX, mouseY);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
		if (emojiPanelOpen == true) {
			// Heart button
			this.drawRect(width - 105, height - 80, width - 88, height - 55, new Color(255, 255, 255, 60).getRGB()); 
			// Snowman button
			this.drawRect(width - 87, height - 80, width - 74, height - 55, new Color(255, 255, 255, 60).getRGB());
		} 
		
		// Emoji panel toggle button
		this.drawRect(width - 105, height - 15, width - 90, height - 2, Color.BLACK.getRGB());
		
		// Lighting is turned off before the symbol text is drawn; the calls after it end with
		// blending, alpha test and 2D texturing disabled and the colour reset to opaque white.
		GlStateManager.disableLighting();
		RenderHelper.disableStandardItemLighting();

		if (emojiPanelOpen  == true) {
			// The heart is drawn with the game font and the second button's label with
			// Client.mediumFont.
			mc.fontRenderer.drawString("❤", width - 100, height - 80, -1);
			Client.mediumFont.drawString("ø", width - 86, height - 80, -1);
		} 
		  RenderHelper.enableGUIStandardItemLighting();
	        GlStateManager.enableBlend();
	        GlStateManager.enableAlpha();
	        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	        GlStateManager.disableAlpha();
	        GlStateManager.enableTexture2D();
	        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
	        GlStateManager.disableTexture2D();
	        GlStateManager.disableBlend();
	}

	/**
	 * Sets the list of tab completions, as long as they were previously
	 * requested.
	 */
	public void onCompletions(String[] newCompletions) {
		// Empty strings are left out of the stored list, but the common prefix is taken over the
		// full reply array.
		if (completionRequested) {
			completionActive = false;
			completions.clear();
 
			for (String completion : newCompletions) {
				if (completion.length() > 0) {
					completions.add(completion);
				}
			}

			String typedWord = chatField.getText().substring(
					chatField.getNthWordFromCursor(-1, chatField.getCursorPosition(), false));
			String commonPrefix = StringUtils.getCommonPrefix(newCompletions);

			// A shared prefix that differs, ignoring case, from the typed word is written at the
			// word start instead of cycling. Typing "t" with replies "time" and "tick" writes
			// "ti"; typing "ti" matches that prefix, so cycling starts and writes "time".
			if (commonPrefix.length() > 0 && !typedWord.equalsIgnoreCase(commonPrefix)) {
				chatField.deleteFromCursor(chatField.getNthWordFromCursor(-1, chatField.getCursorPosition(), false)
						- chatField.getCursorPosition());
				chatField.writeText(commonPrefix);
			} else if (completions.size() > 0) {
				completionActive = true;
				cycleCompletion();
			}
		}
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in
	 * single-player
	 */
	@Override
	public boolean doesPauseGame() {
		return false;
	}
}
