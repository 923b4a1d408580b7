/*
 * Runs source text through the rule parser and the handler factory, then checks the value the
 * script returns. A syntax error must reach the caller as an IllegalArgumentException whose
 * message starts with the source name and line. The registry must be started first, since run
 * passes its bridge context to the node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

    @Before
    public void start() {
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Parses under the names "test" and "script" and applies the tree with an empty root scope; a
     * script that ends without a return fails the assertTrue.
     */
    private static Object run(String source) {
        BaseNode node = new HandlerFactory("test", "script").create(RuleParser.parse("test", "script", source));
        Result result = node.apply(new Scope(null), SdkRegistry.getInstance().getBridgeContext());
        assertTrue(result.isReturn());
        return result.getValue();
    }

    @Test
    public void runsScript() {
        Object value = run(
                "total = 0;\n"
                + "for (i = 0; i < 10; i = i + 1) { if (i >= 4) { break; } total = total + i; }\n"
                + "caught = 0;\n"
                + "try { x = 1 / 0; } catch (e) { caught = 1; }\n"
                + "big = 3000000000L * 2;\n"
                + "half = 7.0 / 2;\n"
                + "checks = 1 == 1 && 1 != 2 && 1 <= 1 && 2 > 1 && !(2 < 1) && (false || 2 >= 2);\n"
                + "label = \"\";\n"
                + "if (checks) { label = \"n\" + total; } else { label = \"none\"; }\n"
                + "return [total, caught, big, half, label, 9 - 2 * 3];");
        // Loop adds 0 to 3 and breaks at 4, giving 6; 1/0 goes to catch, giving 1; the long
        // literal keeps 6000000000 as a long; 7.0/2 gives 3.5; "n"+6 gives "n6"; 9-2*3 gives 3 by
        // precedence. Small results must stay Integer to equal the boxed ints.
        assertEquals(Arrays.asList(6, 1, 6000000000L, 3.5, "n6", 3), value);
    }

    @Test
    public void syntaxErrorReachesCaller() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> run("x = 1;\nif (x { return x; }"));
        // The missing parenthesis sits on the second line, so the message must begin with
        // "script:2:".
        assertTrue(error.getMessage(), error.getMessage().startsWith("script:2:"));
    }
}
