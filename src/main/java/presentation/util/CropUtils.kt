package presentation.util

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presentation.model.PercentageSize
import presentation.model.TouchRegion

/** Минимальный размер обрезки и размер дефолтного изображения */
private const val DEFAULT_CROP_SIZE = 1

/**
 * Вычисляет позицию для прямоугольника, чтобы центрировать его в контейнере
 *
 * @param rectSize размер прямоугольника
 * @param containerSize размер контейнера
 * @return смещение для центрирования
 */
internal fun calculatePosition(rectSize: Size, containerSize: Size): Offset =
    Offset(
        (containerSize.width - rectSize.width) / 2f,
        (containerSize.height - rectSize.height) / 2f
    )

/**
 * Вычисляет позицию изображения, чтобы центрировать его в области холста
 *
 * @param bitmap изображение
 * @param canvasSize размер области отрисовки
 * @return позиция и размер изображения
 */
internal fun calculateImagePosition(bitmap: ImageBitmap, canvasSize: Size): Rect {
    // The result is the scaled image centred on the canvas, so the image's edge touches the canvas
    // on one axis and leaves equal margins on the other.
    val imageSize = calculateImageSize(bitmap, canvasSize)
    val position = calculatePosition(imageSize, canvasSize)
    return Rect(position, imageSize)
}

/**
 * Вычисляет размер изображения с учётом масштабирования для вписывания в холст
 *
 * @param bitmap изображение
 * @param canvasSize размер области отрисовки
 * @return масштабированный размер изображения
 */
internal fun calculateImageSize(bitmap: ImageBitmap, canvasSize: Size): Size {
    // Вычисляем масштабирование для вписывания изображения в холст
    // Итоговый масштаб определяется наименьшим из коэффициентов по ширине и высоте
    val scale = minOf(
        (canvasSize.width / bitmap.width),
        (canvasSize.height / bitmap.height)
    )
    // One uniform scale keeps the aspect ratio. For example, a 2000x1000 bitmap on a 1000x1000
    // canvas gives scale min(0.5, 1.0) = 0.5, so the size is 1000x500 and the image is placed at
    // (0, 250).
    val scaledWidth = bitmap.width * scale
    val scaledHeight = bitmap.height * scale
    return Size(scaledWidth, scaledHeight)
}

/**
 * Определяет регион касания в зависимости от позиции нажатия.
 *
 * Проверяет позицию нажатия на принадлежность одной из угловых областей или внутренней зоне рамки.
 * Использует квадратные области толерантности вокруг каждой вершины.
 *
 * @param tapPosition позиция касания
 * @param frameRect прямоугольник рамки обрезки
 * @param tolerance радиус области вершины
 * @return [TouchRegion] - вершина, внутренняя область рамки или начальное состояние
 *
 */
internal fun detectTouchRegion(
    tapPosition: Offset,
    frameRect: Rect,
    tolerance: Float
): TouchRegion {
    // Проверяем на принадлежность вершинам
    // Определяем вершины
    val vertexToRectMap = mapOf(
        TouchRegion.Vertex.TOP_LEFT to Rect(frameRect.topLeft, tolerance),
        TouchRegion.Vertex.TOP_RIGHT to Rect(frameRect.topRight, tolerance),
        TouchRegion.Vertex.BOTTOM_LEFT to Rect(frameRect.bottomLeft, tolerance),
        TouchRegion.Vertex.BOTTOM_RIGHT to Rect(frameRect.bottomRight, tolerance)
    )

    // Ищем подходящий угол
    vertexToRectMap.entries.find { (_, vertexRect) ->
        vertexRect.contains(tapPosition)
    }?.key?.let { return it }

    // Если не вершины, проверяем, находится ли точка внутри рамки
    return if (frameRect.contains(tapPosition)) TouchRegion.Inside else TouchRegion.Initial
}

/**
 * Рассчитывает область обрезки на основе пользовательского размера
 *
 * @param imageRect прямоугольник изображения
 * @param percentageSize размеры обрезки в процентах от изображения
 * @param canvasSize размер области отрисовки
 * @return скорректированный прямоугольник обрезки
 */
internal fun calculateCustomCropRect(
    imageRect: Rect,
    percentageSize: PercentageSize,
    canvasSize: Size
): Rect {
    // The frame is centred on the canvas rather than on imageRect. Because the image is centred on
    // the same canvas, the frame also sits centred on the image. For example, 0.5 of a 1000x500
    // image gives 500x250 at (250, 375).
    val cropSize = calculatePercentageSize(imageRect, percentageSize)
    val position = calculatePosition(cropSize, canvasSize)
    return Rect(position, cropSize)
}

/**
 * Безопасно выполняет обрезку изображения с обработкой ошибок и конвертацией системы координат.
 *
 * Экранные координаты рамки переводятся в пиксельные координаты изображения с помощью
 * коэффициента между шириной изображения в пикселях и шириной отображаемого изображения на экране.
 *
 * Формируем и возвращаем ImageBitmap обрезанного изображения
 *
 * @param bitmap исходное изображение
 * @param frameRect область для обрезки в экранных координатах
 * @param imageRect геометрия отображаемого изображения в экранных координатах
 * @return обрезанное изображение или в случае ошибки создаем и возвращаем дефолтное 1х1 изображение.
 * */
suspend fun cropImage(
    bitmap: ImageBitmap,
    frameRect: Rect,
    imageRect: Rect
): ImageBitmap =
    withContext(Dispatchers.IO) {
        // Any exception in the crop, such as createBitmap rejecting a region outside the source,
        // yields the 1x1 placeholder instead of propagating. Callers detect it with
        // isDefaultCropImage.
        runCatching {
            // Расчет коэффициента для перевода холста в размеры битмапа (в пиксельные координаты)
            val scale =  bitmap.width / imageRect.width

            // Only the width ratio is used. This works because calculateImageSize scales both axes
            // by the same factor. For example, a 2000 px bitmap shown 1000 wide gives scale 2, so
            // a frame 250 right of imageRect.left starts at pixel x = 500. Width and height are
            // clamped to 1..bitmap size, but x and y are not.
            val android = Bitmap.createBitmap(
                bitmap.asAndroidBitmap(),
                ((frameRect.left - imageRect.left) * scale).toInt(),
                ((frameRect.top - imageRect.top) * scale).toInt(),
                (frameRect.width * scale).toInt().coerceIn(DEFAULT_CROP_SIZE, bitmap.width),
                (frameRect.height * scale).toInt().coerceIn(DEFAULT_CROP_SIZE, bitmap.height)
            )
            android.asImageBitmap()
        }.getOrElse {
            // This size is exactly what isDefaultCropImage checks for.
            ImageBitmap(DEFAULT_CROP_SIZE, DEFAULT_CROP_SIZE)
        }
    }

/**
 * Рассчитывает область обрезки, используя процентные размеры изображения
 *
 * @param imageRect прямоугольник изображения
 * @param percentageSize размеры обрезки в процентах от изображения
 * @return скорректированный размер обрезки
 */
private fun calculatePercentageSize(
    imageRect: Rect,
    percentageSize: PercentageSize
): Size =
    Size(
        imageRect.width * percentageSize.widthPercentage,
        imageRect.height * percentageSize.heightPercentage
    )

/**
 * Проверяет, является ли изображение дефолтным (1x1 пиксель).
 *
 * @return true, если изображение 1x1 (дефолтное изображение при ошибке обрезки), false в противном случае
 */
fun ImageBitmap.isDefaultCropImage(): Boolean = width == DEFAULT_CROP_SIZE && height == DEFAULT_CROP_SIZE
