/*
 * Gson-mapped response body that gathers the fields of several result shapes into one class. A
 * response fills only the fields whose JSON keys it carries, and the rest keep their Java
 * defaults. Most payload fields are typed Object, so callers must inspect or cast what Gson built
 * before they can use it.
 */
package com.seldelix.new_edit_video_251111_1741.entitys;

import com.google.gson.annotations.SerializedName;

public class BaiduRespone {

    /**
     * A boxed Long, so it stays null when the key is absent, unlike the int fields below.
     */
    private Long log_id;
    @SerializedName("InvoiceType")
    private String invoiceType;
    @SerializedName("Province")
    private String province;
    /**
     * Gson fills an Object field with its generic types: a map for a JSON object, a list for an
     * array, a Double for a number and a String for text.
     */
    private Object words_result;
    private int words_result_num;
    private Object results;
    private Object codes_result;
    private int table_num;
    private Object tables_result;
    /**
     * An absent error_code leaves this at 0, so 0 cannot tell success apart from a missing key.
     */
    private int error_code;

    public Object getCodes_result() {
        return codes_result;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Long getLog_id() {
        return log_id;
    }

    public String getProvince() {
        return province;
    }

    public Object getResult() {
        return result;
    }

    public Object getResults() {
        return results;
    }

    public int getTable_num() {
        return table_num;
    }

    public Object getTables_result() {
        return tables_result;
    }

    /**
     * word_result and words_result are separate fields with separate JSON keys. So are result and
     * results.
     */
    public Object getWord_result() {
        return word_result;
    }

    public Object getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setCodes_result(Object codes_result) {
        this.codes_result = codes_result;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLog_id(Long log_id) {
        this.log_id = log_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setResults(Object results) {
        this.results = results;
    }

    public void setTable_num(int table_num) {
        this.table_num = table_num;
    }

    public void setTables_result(Object tables_result) {
        this.tables_result = tables_result;
    }

    public void setWord_result(Object word_result) {
        this.word_result = word_result;
    }

    public void setWords_result(Object words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * Declared after the accessors but mapped by Gson from the keys result, word_result and
     * error_msg like any other field.
     */
    private Object result;
    private Object word_result;
    private String error_msg;



}
