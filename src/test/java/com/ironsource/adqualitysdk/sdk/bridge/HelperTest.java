/*
 * Robolectric tests of the AdapterTarget helper taken from the started registry. The first test
 * covers reflective lookups of fields and methods by name, type or filter, including an inherited
 * private field. Another test checks that the filter builder answers null to an unknown name. The
 * last test checks string splitting, escaping, regex matching, version comparison and JSON
 * helpers. Before each test the registry is started, and it returns early after the first start.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    private AdapterTarget helper;

    /**
     * Base's private count, together with Sample's String field and mixed array, gives the lookups
     * an inherited field, a field of a known type and nested objects to walk.
     */
    static class Base {
        private int count = 3;
    }

    static class Sample extends Base {
        private String name = "ad-42";
        private final Object[] children = {new Base(), "inner"};

        String label(int index) {
            return name + index;
        }
    }

    @Before
    public void start() {
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        helper = SdkRegistry.getInstance().getBridgeContext().getHelper();
    }

    @Test
    public void findsFieldsAndMethodsByFilter() throws Exception {
        assertEquals("name", helper.findFieldByType(Sample.class, String.class).getName());
        // count is declared only in Base, so Base as the declaring class shows that the search
        // climbs to superclasses.
        assertEquals(Base.class, helper.findField(Sample.class, "count").getDeclaringClass());
        assertNull(helper.findField(Sample.class, "missing"));

        FieldFilter strings = new FieldFilter();
        strings.configure(String.class, 0, true, 0, 0, false, 0);
        // name is Sample's only String field, so its value "ad-42" comes back; with Double below
        // nothing matches and the fallback "none" is returned.
        assertEquals("ad-42", helper.invokeReflective(Sample.class, new Sample(), strings, "none"));
        strings.configure(Double.class, 0, true, 0, 0, false, 0);
        assertEquals("none", helper.invokeReflective(Sample.class, new Sample(), strings, "none"));

        ClassFilter methods = new ClassFilter();
        ClassFilter.storeType(methods, String.class);
        ClassFilter.storeCount(methods, 0);
        ClassFilter.storeIndex(methods, 1);
        assertEquals("label", helper.findMethod(Sample.class, methods).getName());
        ClassFilter.storeIndex(methods, 2);
        // The same filter with index 2 matches no method, so the result is null.
        assertNull(helper.findMethod(Sample.class, methods));
    }

    @Test(timeout = 5000)
    public void filterBuilderAnswersNothingToAnUnknownName() {
        // The timeout fails the test if invoke does not return within five seconds.
        assertNull(new ClassFilter.Builder().invoke("unknown", new ArrayList<>(), null, null));
    }

    @Test
    public void jsonAndStringHelpers() throws Exception {
        // Both "," and ";" split the text, so "a,b;c" gives three parts.
        assertEquals(List.of("a", "b", "c"), helper.splitArray("a,b;c", new JSONArray("[\",\", \";\"]")));
        // The "." is taken literally, not as the regex any-character, so "1.2" gives "1" and "2".
        assertEquals(List.of("1", "2"), helper.splitByDelimiter("1.2", "."));
        // The Java literal "a\\.b" is the text a\.b, so a backslash goes before each listed
        // character.
        assertEquals("a\\.b", helper.escapeArray("a.b", new JSONArray("[\".\"]")));
        // Each entry is a regex: "x.*" fails, while ad-\d+ matches the name field, and its value
        // "ad-42" is returned.
        assertEquals("ad-42", helper.formatObject(new Sample(), new JSONArray("[\"x.*\", \"ad-\\\\d+\"]")));
        // Parts compare as numbers, 10 against 9, so "1.10" comes out greater even though it sorts
        // lower as text.
        assertTrue(helper.getVersionDiff("1.10", "1.9") > 0);
        // "ban.*" matches "banner" as a pattern, although neither entry equals it exactly.
        assertTrue(helper.containsValue("banner", new JSONArray("[\"video\", \"ban.*\"]")));
        // "a" is missing from the object, so the first listed key that exists, "b", is returned.
        assertEquals("b", helper.extractValues(new JSONObject("{\"b\": 1}"), new JSONArray("[\"a\", \"b\"]")));
        // "inner" is found inside the nested children array, so collectStrings goes into arrays.
        assertTrue(helper.collectStrings(new Sample(), new ArrayList<>(), 10).containsAll(List.of("ad-42", "inner")));
        JSONObject target = new JSONObject("{\"a\": 1}");
        helper.mergeJson(target, new JSONObject("{\"b\": 2}"));
        // The merge adds "b" to target in place, giving two keys.
        assertEquals(2, target.length());
    }
}
