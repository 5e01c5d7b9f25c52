package ixlavik.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Json节点工具类：路径为以"/"分隔的字段名，""为节点本身
 */
public class JsonUtil {

	private static final ObjectMapper objMapper = new ObjectMapper();

	/**
	 * @return the parsed tree, or null for text that is not JSON
	 */
	public static JsonNode loadJsonNode(String jsonString) {

		// Any failure gives null, not only malformed text.
		try {

			return objMapper.readTree(jsonString);
		} catch (Exception e) {

			return null;
		}
	}

	/**
	 * @return the node at the path, or null where a step is missing (a JSON null stays a null node)
	 */
	public static JsonNode selectSingleNodes(JsonNode node, String path) {

		// Empty names are skipped, so "/a//b" and "a/b" select the same node. A null path throws.
		for (String name : path.split("/")) {

			// Checked before each step; the last step's null is returned after the loop.
			if (node == null) {

				return null;
			}
			if (!name.isEmpty()) {

				// get returns null on array and value nodes, so a path through them ends as
				// missing.
				node = node.get(name);
			}
		}
		return node;
	}

	/**
	 * @return the text of the node at the path (numbers and booleans as text), null where missing
	 */
	public static String getNodeText(JsonNode node, String path) {

		JsonNode nodeText = selectSingleNodes(node, path);
		// Objects and arrays give "" from asText.
		return nodeText == null || nodeText.isNull() ? null : nodeText.asText();
	}

	/**
	 * Adds the field name with the text value under the node that the path selects.
	 */
	public static void addNode(JsonNode node, String path, String name, String value) {

		((ObjectNode) selectSingleNodes(node, path)).put(name, value);
	}
}
