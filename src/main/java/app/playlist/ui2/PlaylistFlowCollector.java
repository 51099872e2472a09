package app.playlist.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Index 0 pushes each emitted list into artistsState, and any other index into playlistsState.
 * Values must be Lists. The method never suspends and always returns Unit.
 */
public final class PlaylistFlowCollector implements FlowCollector<Object> {

    public final int index;
    public final HomeViewModel viewModel;

    public PlaylistFlowCollector(HomeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        int i = this.index;
        HomeViewModel self = this.viewModel;
        switch (i) {
            case 0: {
                List artists = (List) value;
                self.getArtistsState().setValue(artists);
                return Unit.INSTANCE;
            }
            default: {
                List playlists = (List) value;
                self.getPlaylistsState().setValue(playlists);
                return Unit.INSTANCE;
            }
        }
    }
}
