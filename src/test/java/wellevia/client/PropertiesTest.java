/*
 * Checks the option property types. BooleanProperty cycles its labels, and OptionGroup keeps the
 * very instances it is given. QualityProperty loads and saves named values with a fallback to its
 * default, and EnumProperty rejects mismatched arguments.
 */
package wellevia.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;
import org.junit.jupiter.api.Test;

class PropertiesTest {
	@Test
	void booleanPropertyCyclesThroughItsLabelsAndOptionGroupHoldsIt() {
		BooleanProperty shadows = new BooleanProperty("shadows", "Shadows", 1);
		OptionGroup group = new OptionGroup("Lighting", new ShaderOption[] { shadows }, 2);
		assertSame(shadows, group.getOptions()[0]);
		assertEquals("ON", group.getOptions()[0].getUserValue());
		// From ON the cycle goes to OFF and then to Default.
		shadows.nextValue();
		assertTrue(shadows.isOffValue());
		assertEquals("OFF", shadows.getUserValue());
		shadows.nextValue();
		assertTrue(shadows.isDefault());
		assertEquals("Default", shadows.getUserValue());
	}

	@Test
	void valuesLoadSaveAndFallBackToTheDefault() {
		QualityProperty clouds = new QualityProperty("clouds", "Clouds", 2);
		Properties props = new Properties();
		props.setProperty("clouds", "none");
		assertTrue(clouds.loadFrom(props));
		assertTrue(clouds.isOff());
		props.setProperty("clouds", "bogus");
		// An unknown name is refused and the value returns to the default, index 2, fancy.
		assertFalse(clouds.loadFrom(props));
		assertTrue(clouds.isFancy());
		// An index out of range also falls back to the default.
		clouds.setValueIndex(7);
		assertEquals(2, clouds.getValueIndex());
		clouds.setValueIndex(1);
		clouds.saveTo(props);
		assertEquals("fast", props.getProperty("clouds"));
		assertEquals("clouds=fast [default, fast, fancy, off], value: 1", clouds.toString());
		// Two labels for one value, and a default index of 1 with only one value, are both
		// rejected.
		assertThrows(IllegalArgumentException.class, () -> new EnumProperty("a", new String[] { "x" }, "A", new String[] { "X", "Y" }, 0));
		assertThrows(IllegalArgumentException.class, () -> new EnumProperty("a", new String[] { "x" }, "A", new String[] { "X" }, 1));
	}
}
