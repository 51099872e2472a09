package app.playlist.ui2;

import java.util.List;

/**
 * Index 0 pushes each emitted list into artistsState, and any other index into playlistsState.
 * Values must be Lists. The method never suspends and always returns f7.o_2.a.
 */
public final class PlaylistFlowCollector implements E7.i {

    public final int index;
    public final HomeViewModel viewModel;

    public PlaylistFlowCollector(HomeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object value, j7.d_2 continuation) {
        int i = this.index;
        HomeViewModel self = this.viewModel;
        switch (i) {
            case 0: {
                List artists = (List) value;
                self.getArtistsState().setValue(artists);
                return f7.o_2.a;
            }
            default: {
                List playlists = (List) value;
                self.getPlaylistsState().setValue(playlists);
                return f7.o_2.a;
            }
        }
    }
}
