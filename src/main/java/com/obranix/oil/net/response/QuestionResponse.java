/*
 * Holds rows, each pairing a question with its answer, both strings.
 */
package com.obranix.oil.net.response;

import java.util.List;

public class QuestionResponse {
    public List<Rows> rows;

    public static class Rows {
        public String question;
        public String answer;
    }
}
