/*
 * Runs a one-shot coroutine body that hands the stored name to a repository call. invoke copies
 * the lambda through create with the new completion and runs invokeSuspend on the copy at once
 * with Unit. The body never suspends, so invoke always returns Unit after the call.
 */
package app.playlist.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.data.PlaylistRepository;

public final class RenamePlaylistEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaylistRepository repository;
    public final String playlistName;

    /**
     * Nothing checks repository or playlistName here; a null repository throws
     * NullPointerException only when invokeSuspend runs.
     */
    public RenamePlaylistEffect(PlaylistRepository repository, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RenamePlaylistEffect(this.repository, this.playlistName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RenamePlaylistEffect self = (RenamePlaylistEffect) (Continuation<?>) create((CoroutineScope) scope, (Continuation<?>) completion);
        Object unit = Unit.INSTANCE;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        A5.b_2.B(result);
        // Unlike DeletePlaylistEffect, no null check gates this call, so it runs on every
        // invocation.
        this.repository.deletePlaylist(this.playlistName);
        return Unit.INSTANCE;
    }
}
