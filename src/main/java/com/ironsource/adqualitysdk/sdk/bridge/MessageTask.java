package com.ironsource.adqualitysdk.sdk.bridge;

final class MessageTask extends Task {
    private static int rotationIndex;
    private static int rotationBase = 1;
    private static char[] charTable = {};

    private EventMessage message;
    private MessageListener listener;

    MessageTask(EventMessage eventMessage, MessageListener messageListener) {
        this.message = eventMessage;
        this.listener = messageListener;
    }

    @Override
    public final void execute() throws Exception {
        int i2 = rotationIndex + 95;
        rotationBase = i2 % 128;
        int i3 = i2 % 2;
        int i;
        if ((this.message != null ? '\u0006' : 'C') != '\u0006') {
            i = -1;
            int i4 = rotationIndex + 13;
            rotationBase = i4 % 128;
            int i5 = i4 % 2;
        } else {
            i = this.message.getHeader().getType();
        }
        this.listener.onMessage(this.message, decodeString(new int[]{}, "", false).intern() + i);
    }

    // Rebuilds a string from a slice of the character table using the given keys.
    private static String decodeString(int[] keys, String message, boolean addition) {
        try {
            byte[] bytes = message != null ? message.getBytes("ISO-8859-1") : null;
            synchronized (DecodeContext.lock) {
                int start = keys[0];
                int length = keys[1];
                int offset = keys[2];
                int rotation = keys[3];
                char[] chars = charTable;
                char[] result = new char[length];
                System.arraycopy(chars, start, result, 0, length);
                if (bytes != null) {
                    char[] shifted = new char[length];
                    DecodeContext.count = 0;
                    char c = 0;
                    while (DecodeContext.count < length) {
                        if (bytes[DecodeContext.count] == 1) {
                            shifted[DecodeContext.count] = (char) (((result[DecodeContext.count] << 1) + 1) - c);
                        } else {
                            shifted[DecodeContext.count] = (char) ((result[DecodeContext.count] << 1) - c);
                        }
                        c = shifted[DecodeContext.count];
                        DecodeContext.count++;
                    }
                    result = shifted;
                }
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(result, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, result, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, result, 0, length - rotation);
                }
                if (addition) {
                    char[] reversed = new char[length];
                    DecodeContext.count = 0;
                    while (DecodeContext.count < length) {
                        reversed[DecodeContext.count] = result[(length - DecodeContext.count) - 1];
                        DecodeContext.count++;
                    }
                    result = reversed;
                }
                if (offset > 0) {
                    DecodeContext.count = 0;
                    while (DecodeContext.count < length) {
                        result[DecodeContext.count] = (char) (result[DecodeContext.count] - keys[2]);
                        DecodeContext.count++;
                    }
                }
                String text = new String(result);
                return text;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
