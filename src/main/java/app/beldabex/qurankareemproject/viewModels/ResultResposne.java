package app.beldabex.qurankareemproject.viewModels;

/**
 * One repository result: whether it succeeded, a message and the data (null on failure).
 */
public class ResultResposne<T> {
    private final boolean success;
    private final String message;
    private final T data;

    public ResultResposne(boolean success, String message, T data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
