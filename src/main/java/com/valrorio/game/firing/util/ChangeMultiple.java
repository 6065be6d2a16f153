package com.valrorio.game.firing.util;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * <p>
 * 类名：com.valrorio.game.firing.util.ChangeMultiple
 * <p>
 * 描述：处理物体在远景中的大小
 */
public class ChangeMultiple {
	
	/**
	 * 物体在远景中的大小处要一定的处理
	 * 
	 * @param image 需要处理的物体
	 * @param width 设置原始物体的宽
	 * @param height 设置原始物体的高
	 */
	public static void changeMultiple(Image image, int width, int height) {
		// 当前目标大小(缩放大小)
		float multiple = ((FiringContent.STAGE_HEIGHT - image.y) * 0.5f / 760.0f) + 0.5f;

		// Scale shrinks as y rises: y = 240 gives 1.0, y = 1000 gives 0.5. Width and height stay
		// unscaled.
		image.width = width;
		image.height = height;
		image.scaleX = multiple;
		image.scaleY = multiple;
	}
	
}
