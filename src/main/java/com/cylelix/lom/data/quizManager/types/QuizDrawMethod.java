/*
 * Defines the two orders for drawing quiz questions and maps a stored string to one of them by
 * exact, case-sensitive comparison, falling back to Randomize.
 */
package com.cylelix.lom.data.quizManager.types;

public enum QuizDrawMethod {

    Randomize("randomized"),
    Sorted("sorted");

    private String value;

    QuizDrawMethod(String value)
    {
        this.value = value;
    }

    public static QuizDrawMethod drawMethodForValue(String value)
    {
        if(value != null)
        {
            for(QuizDrawMethod method : values())
            {
                if(method.value.equals(value))
                {
                    return method;
                }
            }
        }

        // Null and any unmatched string, such as "Sorted" with a capital letter, both yield
        // Randomize rather than an error.
        return Randomize;
    }

}
