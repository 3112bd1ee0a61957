package com.zenraren.data_info_library.exception.interf;

import com.zenraren.data_info_library.exception.model.ExceptionModel;

import java.util.List;

/**
 * Store of the exception records kept for upload.
 */
public interface DataMonitorManagerInterface {

    /**
     * Replaces the records with a JSON array string.
     */
    void put(String json);

    /**
     * Adds one record, or refreshes the times of an equal one.
     */
    void put(ExceptionModel model);

    /**
     * @return the records as a JSON array string, "" when none
     */
    String getString();

    /**
     * Records are told apart as ExceptionModel.equals does, by error content only, so put(model)
     * merges repeats of one stack trace.
     */
    List<ExceptionModel> get();

    void remove();
}
