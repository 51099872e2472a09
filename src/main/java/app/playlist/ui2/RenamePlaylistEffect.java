package app.playlist.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.data.PlaylistRepository;

public final class RenamePlaylistEffect extends l7.i implements s7.e_2 {

    public final PlaylistRepository repository;
    public final String playlistName;

    public RenamePlaylistEffect(PlaylistRepository repository, String playlistName, j7.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.playlistName = playlistName;
    }

    @Override
    public final j7.d_2 create(Object value, j7.d_2<?> completion) {
        return new RenamePlaylistEffect(this.repository, this.playlistName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RenamePlaylistEffect self = (RenamePlaylistEffect) create((CoroutineScope) scope, j7.d_2.of((kotlin.coroutines.Continuation<?>) completion));
        Object unit = f7.o_2.a;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = k7.a_2.COROUTINE_SUSPENDED;
        A5.b_2.B(result);
        this.repository.deletePlaylist(this.playlistName);
        return f7.o_2.a;
    }
}
