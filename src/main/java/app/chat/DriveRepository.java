package app.chat;

/**
 * The signed-in user's conversation store on Google Drive, kept in AppGlobals.chatRepository.
 */
public final class DriveRepository {
}
