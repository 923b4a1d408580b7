/*
 * A recursive-descent parser that turns a script's token list into a tree of nodes. create reads
 * statements until the END token. statement picks a block, if, for, try/catch, return, break,
 * empty or expression form. Expressions go in order through assignment, the binary precedence
 * levels, unary "!" with ".name(...)" calls, and literals, names and brackets. The token list and
 * position are fields shared by every step, and each step moves position past what it used. Every
 * node gets a LabeledCode holding the script name and its token's line, and every syntax error
 * comes from RuleParser.error with that name and line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** Builds the nodes that run a script from its tokens; a syntax error is thrown to the caller. */
public final class HandlerFactory {
    /**
     * Used in every node label and every syntax error message.
     */
    private final String name;
    private List<ParsedRule> tokens;
    private int position;

    public HandlerFactory(String tag, String name) {
        this.name = name;
    }

    /**
     * The list must end with an END token: the loops stop there, and peek would go past the end
     * without it. Resetting position lets one factory parse several lists.
     */
    public BaseNode create(List<ParsedRule> tokens) {
        this.tokens = tokens;
        this.position = 0;
        List<BaseNode> statements = new ArrayList<>();
        while (peek().type != ParsedRule.Type.END) {
            statements.add(statement());
        }
        return new ChainNode(statements);
    }

    private BaseNode statement() {
        ParsedRule token = peek();
        // The token is kept so a try's error variable can be labelled with the try's line.
        if (token.is("{")) {
            return block();
        }
        if (accept("if")) {
            Rule condition = condition();
            // The branch is parsed before "else" is checked, so in "if (a) if (b) x; else y;" the
            // else goes with the inner if.
            BaseNode whenTrue = statement();
            return new ConditionalOperator(condition, whenTrue, accept("else") ? statement() : null);
        }
        if (accept("for")) {
            expect("(");
            // The init and update parts may be empty, but the test is always parsed as an
            // expression.
            Rule init = peek().is(";") ? null : expression();
            expect(";");
            Rule test = expression();
            expect(";");
            Rule update = peek().is(")") ? null : expression();
            expect(")");
            return new SequenceNode(init, test, update, statement());
        }
        if (accept("try")) {
            ChainNode body = block();
            expect("catch");
            expect("(");
            // The catch takes exactly one name, which becomes the variable that receives the
            // caught error.
            ErrorInfo error = new ErrorInfo(next(ParsedRule.Type.NAME).text, label(token));
            expect(")");
            return new TryCatchNode(body, block(), error);
        }
        if (accept("return")) {
            // "return;" gives a FlaggedNode with a null value.
            Rule value = peek().is(";") ? null : expression();
            expect(";");
            return new FlaggedNode(value);
        }
        if (accept("break")) {
            expect(";");
            return new EmptyResultNode();
        }
        if (accept(";")) {
            return new UndefinedValue();
        }
        Rule value = expression();
        expect(";");
        return new WrapperNode(value);
    }

    private ChainNode block() {
        expect("{");
        List<BaseNode> statements = new ArrayList<>();
        // Reads statements until "}". A missing "}" runs to END, where primary throws
        // "unexpected", so it is reported as a syntax error.
        while (!accept("}")) {
            statements.add(statement());
        }
        return new ChainNode(statements);
    }

    private Rule condition() {
        expect("(");
        Rule condition = expression();
        expect(")");
        return condition;
    }

    private Rule expression() {
        ParsedRule token = peek();
        // A one-token lookahead: a name followed by "=" is an assignment. The right side goes back
        // through expression, so "a = b = 1" sets b to 1 and then a to that value.
        if (token.type == ParsedRule.Type.NAME && tokens.get(position + 1).is("=")) {
            position += 2;
            return new KeyedNode(new ErrorInfo(token.text, label(token)), expression(), label(token));
        }
        return binary(0);
    }

    /**
     * Levels are ordered from loosest to tightest binding: "||" is at index 0 and "*" and "/" are
     * last.
     */
    private static final String[][] LEVELS = {{"||"}, {"&&"}, {"==", "!="}, {"<", "<=", ">", ">="}, {"+", "-"},
            {"*", "/"}};

    /**
     * Each level gets its operands from the next tighter level, so "1 + 2 * 3" parses 2 * 3 first.
     * Looping on the same level makes operators left-associative: "a - b - c" is (a - b) - c.
     */
    private Rule binary(int level) {
        if (level == LEVELS.length) {
            return unary();
        }
        Rule left = binary(level + 1);
        while (true) {
            ParsedRule token = peek();
            String operator = null;
            for (String candidate : LEVELS[level]) {
                // Only SYMBOL tokens count, so a string literal "+" is never read as an operator.
                if (token.type == ParsedRule.Type.SYMBOL && token.is(candidate)) {
                    operator = candidate;
                }
            }
            if (operator == null) {
                return left;
            }
            // Steps past the operator before parsing the right operand.
            position++;
            left = operate(operator, left, binary(level + 1), label(token));
        }
    }

    /**
     * Turns each operator text into its node class. The default case is "/" because binary only
     * passes members of LEVELS.
     */
    private static Rule operate(String operator, Rule left, Rule right, LabeledCode code) {
        switch (operator) {
            case "||": return new Or(left, right, code);
            case "&&": return new AndOp(left, right, code);
            case "==": return new EqualOp(left, right, code);
            case "!=": return new Equal(left, right, code);
            case "<": return new LessOp(left, right, code);
            case "<=": return new Less(left, right, code);
            case ">": return new Concat(left, right, code);
            case ">=": return new GreaterOrEqualOp(left, right, code);
            case "+": return new AddOperator(left, right, code);
            case "-": return new Subtract(left, right, code);
            case "*": return new Multiply(left, right, code);
            default: return new DivideOp(left, right, code);
        }
    }

    private Rule unary() {
        ParsedRule token = peek();
        // The recursion allows "!!a". The operand is a whole unary, so "!a.b()" negates the call's
        // result.
        if (accept("!")) {
            return new Not(unary(), label(token));
        }
        Rule value = primary();
        // Each ".name(args)" wraps the value built so far, so chains run left to right. The
        // parentheses are required even when there are no arguments.
        while (accept(".")) {
            ParsedRule method = next(ParsedRule.Type.NAME);
            value = new CallNode(value, method.text, arguments("(", ")"), label(method));
        }
        return value;
    }

    private Rule primary() {
        // Always uses up one token, even when it then throws.
        ParsedRule token = tokens.get(position++);
        LabeledCode code = label(token);
        switch (token.type) {
            case NUMBER:
                // "5L" becomes a long 5, "1.5" a double, and "42" an int. Integer.parseInt throws
                // NumberFormatException, not a syntax error, for a value past int range such as
                // "3000000000".
                if (token.text.endsWith("L")) {
                    return new LongLiteral(Long.parseLong(token.text.substring(0, token.text.length() - 1)), code);
                }
                return token.text.contains(".") ? new DoubleValue(Double.parseDouble(token.text), code)
                        : new IntegerLiteral(Integer.parseInt(token.text), code);
            case STRING:
                return new StringLiteral(token.text, code);
            case NAME:
                // true, false and null are checked before calls and variables, so they are never
                // read as variable names here.
                if (token.is("true") || token.is("false")) {
                    return new BooleanValue(Boolean.valueOf(token.text), code);
                }
                if (token.is("null")) {
                    return NullValue.getInstance();
                }
                // A name followed by "(" is a call with no receiver.
                if (peek().is("(")) {
                    return new CallNode(null, token.text, arguments("(", ")"), code);
                }
                return new ErrorInfo(token.text, code);
            default:
                if (token.is("(")) {
                    Rule inner = expression();
                    expect(")");
                    return new DelegatingRule(inner, code);
                }
                if (token.is("[")) {
                    // Steps back so arguments can check the "[" itself.
                    position--;
                    return new NodeList(arguments("[", "]"), code);
                }
                throw RuleParser.error(name, token.line, "unexpected " + token);
        }
    }

    private List<Rule> arguments(String open, String close) {
        expect(open);
        List<Rule> values = new ArrayList<>();
        // Handles "()" and "[]". After a comma another expression is required, so "f(a,)" fails
        // when it reaches ")".
        if (!accept(close)) {
            do {
                values.add(expression());
            } while (accept(","));
            expect(close);
        }
        return values;
    }

    private LabeledCode label(ParsedRule token) {
        return LabeledCode.create(name, token.line);
    }

    private ParsedRule peek() {
        return tokens.get(position);
    }

    /**
     * Consumes the token only when it matches; otherwise position is unchanged.
     */
    private boolean accept(String symbol) {
        if (peek().is(symbol)) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(String symbol) {
        if (!accept(symbol)) {
            // Reports the line of the token found instead of the expected symbol.
            throw RuleParser.error(name, peek().line, "expected '" + symbol + "' but found " + peek());
        }
    }

    /**
     * Like expect, but it checks the token type and returns the token so its text can be used.
     */
    private ParsedRule next(ParsedRule.Type type) {
        ParsedRule token = peek();
        if (token.type != type) {
            throw RuleParser.error(name, token.line, "unexpected " + token);
        }
        position++;
        return token;
    }
}
