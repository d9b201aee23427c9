package push;

import app.api.UserRepository;

/**
 * Receives the messaging token and registers the user with it.
 */
public final class TokenReceivedListener implements h8.g_2<String> {
    public final UserRepository repository;

    public TokenReceivedListener(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    public final void e(String token) {
        this.repository.addUser(token);
    }
}
