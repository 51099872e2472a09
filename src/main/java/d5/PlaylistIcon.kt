package d5

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** The playlist icon: three list lines beside a music note. */
val PlaylistIcon: ImageVector = materialIcon(name = "PlaylistIcon") {
    materialPath {
        moveTo(3f, 6f)
        horizontalLineTo(15f)
        verticalLineTo(8f)
        horizontalLineTo(3f)
        close()
        moveTo(3f, 10f)
        horizontalLineTo(15f)
        verticalLineTo(12f)
        horizontalLineTo(3f)
        close()
        moveTo(3f, 14f)
        horizontalLineTo(11f)
        verticalLineTo(16f)
        horizontalLineTo(3f)
        close()
        moveTo(17f, 6f)
        horizontalLineTo(22f)
        verticalLineTo(8f)
        horizontalLineTo(19f)
        verticalLineTo(17f)
        curveTo(19f, 18.66f, 17.66f, 20f, 16f, 20f)
        reflectiveCurveTo(13f, 18.66f, 13f, 17f)
        reflectiveCurveTo(14.34f, 14f, 16f, 14f)
        curveTo(16.35f, 14f, 16.69f, 14.06f, 17f, 14.17f)
        close()
    }
}
