/*
 * Runs a one-shot coroutine body that removes a playlist by name through PlaylistRepository.
 * invoke builds a fresh copy through create, carrying over the playlist, repository and name, then
 * runs invokeSuspend on that copy at once with Unit. The body never suspends, so the repository
 * call finishes before invoke returns Unit.
 */
package app.playlist.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.data.PlaylistRepository;
import app.model.Playlist;

public final class DeletePlaylistEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Playlist playlist;
    public final PlaylistRepository repository;
    public final String playlistName;

    public DeletePlaylistEffect(Playlist playlist, PlaylistRepository repository, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.playlist = playlist;
        this.repository = repository;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeletePlaylistEffect(this.playlist, this.repository, this.playlistName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeletePlaylistEffect self = (DeletePlaylistEffect) (Continuation<?>) create((CoroutineScope) scope, (Continuation<?>) completion);
        Object unit = Unit.INSTANCE;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        A5.b_2.B(result);
        Playlist playlist = this.playlist;
        // The playlist only gates the call: when it is null, nothing is deleted. Otherwise the
        // deletion uses playlistName rather than the playlist object, so the name given to the
        // constructor decides what is removed.
        if (playlist != null) {
            PlaylistRepository self = this.repository;
            self.deletePlaylist(this.playlistName);
        }
        return Unit.INSTANCE;
    }
}
