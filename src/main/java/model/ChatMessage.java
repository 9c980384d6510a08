package model;

/**
 * One translation record of the home screen: the input text and its translation.
 */
public class ChatMessage {
    public String text;
    public String translation;
}
