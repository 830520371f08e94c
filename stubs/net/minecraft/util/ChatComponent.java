/* Stand-in for the game's ChatComponent (net.minecraft.util.ChatComponent): the host is not here; called members only. */
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface ChatComponent extends Component {
	/** JSON form of a component: {"text": ...}. */
	class Serializer {
		public static ChatComponent fromJson(String json) {
			return new TextComponent(new JsonParser().parse(json).getAsJsonObject().get("text").getAsString());
		}

		public static String toJson(ChatComponent component) {
			JsonObject object = new JsonObject();
			object.addProperty("text", component.getUnformattedText());
			return object.toString();
		}
	}
}
