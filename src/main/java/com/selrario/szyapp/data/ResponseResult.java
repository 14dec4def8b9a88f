package com.selrario.szyapp.data;

public class ResponseResult {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }
}
