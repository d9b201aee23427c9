package app.api;

import gm.o_2;

import il.c0_2;

import chat.model.ChatRequest;

/**
 * Chat endpoint under /api/v6. Callers get the raw c0_2 response, not a converted model.
 */
public interface ChatApi2 {
    @o_2("/api/v6/chat")
    em.b_2<c0_2> sendChat(@gm.a_2 ChatRequest chatRequest);
}
