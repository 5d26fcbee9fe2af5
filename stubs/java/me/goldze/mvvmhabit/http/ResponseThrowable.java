// Stand-in for MVVMHabit's ResponseThrowable (me.goldze.mvvmhabit, not served by any registry): an error with the
// server's (or the HTTP) code and message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
