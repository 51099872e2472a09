package app.playlist.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.data.PlaylistRepository;
import app.model.Playlist;

public final class DeletePlaylistEffect extends l7.i implements s7.e_2 {

    public final Playlist playlist;
    public final PlaylistRepository repository;
    public final String playlistName;

    public DeletePlaylistEffect(Playlist playlist, PlaylistRepository repository, String playlistName, j7.d_2 continuation) {
        super(2, continuation);
        this.playlist = playlist;
        this.repository = repository;
        this.playlistName = playlistName;
    }

    @Override
    public final j7.d_2 create(Object value, j7.d_2<?> completion) {
        return new DeletePlaylistEffect(this.playlist, this.repository, this.playlistName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeletePlaylistEffect self = (DeletePlaylistEffect) create((CoroutineScope) scope, j7.d_2.of((kotlin.coroutines.Continuation<?>) completion));
        Object unit = f7.o_2.a;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = k7.a_2.COROUTINE_SUSPENDED;
        A5.b_2.B(result);
        Playlist playlist = this.playlist;
        // A null playlist makes the effect do nothing. Otherwise deletion goes by playlistName,
        // not playlist.name, so the name passed in decides what is removed.
        if (playlist != null) {
            PlaylistRepository self = this.repository;
            self.deletePlaylist(this.playlistName);
        }
        return f7.o_2.a;
    }
}
