/*
 * Pairs a gloss string and an int condition with one UserComment in gen.
 */
package com.evrimex.attention.jichu.gson;

public class UserCommentResponse {

    private String gloss;
    private int condition;
    /**
     * gen is null until setGen is called; check it before reading its fields.
     */
    private UserComment gen;

    public String getGloss() {
        return gloss;
    }

    public int getCondition() {
        return condition;
    }

    public UserComment getGen() {
        return gen;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setGen(UserComment gen) {
        this.gen = gen;
    }
}
