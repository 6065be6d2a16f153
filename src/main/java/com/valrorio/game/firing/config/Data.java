package com.valrorio.game.firing.config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.equipment.Equipment;
import com.valrorio.game.firing.figure.Figure;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.Round;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared static cache of atlases, regions, textures and fonts. Keys start with the pack or file
 * path, which lets removePack drop them by prefix.
 */
public class Data
{
  public static final int TYPE_EQUIPMENT_PARTICLE=0;
  public static final int TYPE_EQUIPMENT=1;

  private static int waveInterval;
  private static AssetManager assetManager;
  private static Map atlasCache = new HashMap();
  private static Map regionCache = new HashMap();
  private static Map textureRegionCache = new HashMap();
  private static Map regionsCache = new HashMap();
  private static Map textureCache = new HashMap();
  private static Map fontCache = new HashMap();

  public static void Save()
  {
  }
  
  /**
   * Cached under pack + unlocalised name, so a region cached before Firing.language changes is
   * still returned. When the language is "en", "name-en" is tried first and the plain name is the
   * fallback. Returns null if neither exists.
   */
  public static TextureAtlas.AtlasRegion LoadAtlasRegion(String arg0, String arg1)
  {
	String result=arg1;
	if(Firing.language.equals("en")) result+="-en";
	else if(Firing.language.equals("zh")) {}
	  
    String str = arg0 + arg1;
    TextureAtlas.AtlasRegion localAtlasRegion = null;
    if (regionCache.containsKey(str))
      return (TextureAtlas.AtlasRegion)regionCache.get(str);
    
    if(arg1.equals("continuegamepressed"))
    {
    	LogUtil.i("LoadAtlasRegion() ");
    }
    
    try
    {
      localAtlasRegion = LoadTextureAtlas(arg0).findRegion(result);
      localAtlasRegion.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }
    catch(Exception e)
    {
      LogUtil.i("LoadAtlasRegion() atlasRegion获取出错 "+arg0+" "+result);  
    }
    
    // A null result is not cached, so the next call looks the region up again.
    if (localAtlasRegion != null)
      regionCache.put(str, localAtlasRegion);
    else
    {
      LogUtil.i("LoadAtlasRegion() " + arg0 + " 中没有叫 " + result + " 的图片");	
      
      //替换没有找到的图片为普通图片
      TextureAtlas tmpAtlas = LoadTextureAtlas(arg0);
      localAtlasRegion = tmpAtlas == null ? null : tmpAtlas.findRegion(arg1);
      if (localAtlasRegion != null)
      {
          localAtlasRegion.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
          regionCache.put(str, localAtlasRegion);
      }
    }
    
    return localAtlasRegion;
  }

  /**
   * Fonts are cached by file path. A load failure is logged, returns null and is retried on the
   * next call.
   */
  public static BitmapFont LoadBitmapFont(String paramString)
  {
	  
	BitmapFont localBitmapFont=null;
    if (fontCache.containsKey(paramString))
      localBitmapFont= (BitmapFont)fontCache.get(paramString);
    else
    {
    	
       try
    	{
    		localBitmapFont= new BitmapFont(Gdx.files.internal(paramString), false);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadBitmapFont() 加载字体失败 fnt:"+paramString+" "+e);  
    	}
       
      if (localBitmapFont != null)
        fontCache.put(paramString, localBitmapFont);
    }
    
    return localBitmapFont;
  }

  /**
   * Cached under fnt path + png path. The png handle is marked with isEncry before the font reads
   * it.
   */
  public static BitmapFont LoadBitmapFont(String paramString1, String paramString2)
  {
	BitmapFont localBitmapFont=null;
	
	String str = paramString1 + paramString2;
	
    if (fontCache.containsKey(str))
    {
      localBitmapFont = (BitmapFont)fontCache.get(str);
    }
    else
    {
    	
    	try
    	{
    		FileHandle tmpPng=Gdx.files.internal(paramString2);
    		tmpPng.isEncry=true;
    		localBitmapFont= new BitmapFont(Gdx.files.internal(paramString1), tmpPng, false);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadBitmapFont() 加载字体失败 fnt:"+paramString1+" png:"+paramString2+" "+e);  
    	}
       
      if (localBitmapFont != null)
        fontCache.put(str, localBitmapFont);
    }
    
    
    return localBitmapFont;
  }

  /**
   * The frame size always comes from the equipment config. 2 gives the "change" frames, 3 the
   * "target" frames, and any other value the "normal" frames.
   */
  public static TextureRegion[][] LoadEquipmentRegions(String paramString, int paramInt)
  {
	int i=1;
	int j=1;
	
    String str = null;
    EquipmentData local1 = ConfigUtil.getEqupmentData(paramString);
    
    switch(paramInt)
    {
    	case 1:
    	{
    		i=local1.width;
    		j=local1.heigth;
    		str=paramString+"normal";
    		break;
    	}
    	case 2:
    	{
    		i=local1.width;
    		j=local1.heigth;
    		str=paramString+"change";
    		break;
    	}
    	case 3:
    	{
    		i=local1.width;
    		j=local1.heigth;
    		str=paramString+"target";
    		break;
    	}
    	default:
    	{
    		i=local1.width;
    		j=local1.heigth;
    		str=paramString+"normal";
    		break;
    	} 
    }
    
    
    return LoadTextureRegions("data/equipment/showpack", str, i, j);
  }

  /**
   * Each case picks a region name in the showpack atlas and its frame width and height. Case 0 and
   * unknown values share the first entry. Case 2 takes its size from the equipment config.
   */
  public static TextureRegion[][] LoadParticleRegions(String paramString,int paramInt)
  {
	String str;	
    int i;
    int j;
    
    switch(paramInt)
    {
	    case 0:
	    default:
	    {
	    	str="manhited";
	    	i=24;
	    	j=32;
	        break;
	    }
	    case 1:
	    {
	    	str="manhited";
	    	i=10;
	    	j=10;
	        break;
	    }
	    case 2:
	    {
	    	str=paramString+"killed";
	    	EquipmentData local1 = ConfigUtil.getEqupmentData(paramString);
	    	
	    	i=local1.width;
	    	j=local1.heigth;    
	        break;
	    }
	    case 3:
	    {
	    	str="attack";
	    	i=24;
	    	j=32;
	        break;	
	    }
	    case 4:
	    {
	    	str="shotsea";
	    	i=24;
	    	j=32;
	        break;		
	    }
	    case 5:
	    {
	    	str="shotair";
	    	i=24;
	    	j=32;
	    	
	        break;
	    }
	    case 6:
	    {
	    	str="shellsspace";
	    	i=100;
	    	j=100;
	    	
	        break;
	    }
	    case 7:
	    {
	    	str="shellssea";
	    	i=49;
	    	j=80;
	    	
	    	 break;
	    }
	    case 8:
	    {
	    	str="shellsair";
	    	i=24;
	    	j=32;
	    	
	        break;
	    }
	    case 9:
	    {
	    	str="shellsgoing";
	    	i=24;
	    	j=32;
	    	
	        break;		
	    }
	    case 10://召唤
	    {
	    	str="summon";
	    	i=100;
	    	j=100;
	    	
	        break;	
	    }
    }
    
   
    return LoadTextureRegions("data/equipment/showpack", str, i, j);
    
  
  }
  
  /**
   * Takes a file path, not a pack name. Shares textureCache with the two-argument overload.
   */
  public static Texture LoadTexture(String arg0)
  {
	  
	Texture localTexture=null;
    if (textureCache.containsKey(arg0))
    	localTexture=(Texture)textureCache.get(arg0);
    else
    {
      
    	try
    	{
    		localTexture = new Texture(arg0);
    		localTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTexture() 加载纹理失败 "+e);  	
    	}
       
      if (localTexture != null)
        textureCache.put(arg0, localTexture);
    }
    
    return localTexture;
  }

  /**
   * Returns the whole page texture behind the region, not just the region. The filter change
   * therefore affects every region on that page.
   */
  public static Texture LoadTexture(String arg0, String arg1)
  {
    String str = arg0 + arg1;
    Texture localTexture = null;
    if (textureCache.containsKey(str))
    {
      localTexture = (Texture)textureCache.get(str);
    }
    else 
    {
    	try
    	{
    		localTexture = LoadAtlasRegion(arg0, arg1).getTexture();
    		localTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTexture() texture获取出错 "+arg0+" "+arg1);  
    	}
		
      if (localTexture != null)
        textureCache.put(str, localTexture);
	  else
	  {
		  LogUtil.i("LoadTexture() 不能加载纹理 pack:"+arg0+" name:"+arg1);   
	  } 
    }

    return localTexture;
  }

  /**
   * An atlas the AssetManager has already loaded is preferred. Otherwise the pack file is read
   * directly. On failure the atlas is not cached and null is returned.
   */
  public static TextureAtlas LoadTextureAtlas(String arg0)
  {
	  
    TextureAtlas localTextureAtlas =null;
    if (atlasCache.containsKey(arg0))
    {
    	localTextureAtlas =(TextureAtlas) atlasCache.get(arg0);
    }
    else
    {
        try
        {
        	if ((assetManager != null) && (assetManager.isLoaded(arg0)))
        		localTextureAtlas=(TextureAtlas)assetManager.get(arg0, TextureAtlas.class);

			      if(localTextureAtlas==null)
			      {
			    	LogUtil.i("LoadTextureAtlas() textureAtlas is null,load file: "+arg0);  
              	   FileHandle tmpPack=Gdx.files.internal(arg0);
              	   tmpPack.isEncry=true;
			    	   localTextureAtlas = new TextureAtlas(tmpPack);
			      }
			          
			
            atlasCache.put(arg0, localTextureAtlas);
          
        }
        catch(Exception e)
        {
        	  LogUtil.i("LoadTextureAtlas() pack文件"+arg0+"加载异常 ");
        	  e.printStackTrace();
        }
     
     
    }
    
    return localTextureAtlas;
    
  }

  public static TextureRegion LoadTextureRegion(String pack, String name)
  {
	  
    String str = pack + name;
    
    TextureRegion localTextureRegion = null;
    if (textureRegionCache.containsKey(str))
    {
      localTextureRegion = (TextureRegion)textureRegionCache.get(str);
    }
    else
    {
      localTextureRegion = LoadAtlasRegion(pack, name);
      
      if (localTextureRegion != null)
        textureRegionCache.put(str, localTextureRegion);
      else
      {
      	LogUtil.i("LoadTextureRegion() "+pack+" 中没有叫 "+name+" 的图片");   
      }
    }
  
    return localTextureRegion;
  }

  /**
   * Key is pack + name + width + height concatenated, e.g. "data/equipment/showpack" + "bu" + "36"
   * + "71". Splitting a 72x142 region into 36x71 tiles gives 2 rows of 2.
   */
  public static TextureRegion[][] LoadTextureRegions(String arg0, String arg1, int arg2, int arg3)
  {
	  
    String str = arg0 + arg1 + arg2 + arg3;
    TextureRegion[][] arrayOfTextureRegion = null;
    if (regionsCache.containsKey(str))
    {
    	arrayOfTextureRegion = (TextureRegion[][])regionsCache.get(str);
    }
    else
    {
    	try
    	{
    		arrayOfTextureRegion = LoadTextureRegion(arg0, arg1).split(arg2, arg3);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTextureRegions() "+arg0+" 中没有叫 "+arg1+" 的图片");   
    	}

      // Only a grid with at least one row and one column is cached. A region smaller than one tile
      // yields an empty grid, which is returned but not cached.
      if ((arrayOfTextureRegion != null) && (arrayOfTextureRegion.length > 0) && (arrayOfTextureRegion[0].length > 0))
 
        regionsCache.put(str, arrayOfTextureRegion);
      else
      {
       	LogUtil.i("LoadTextureRegions() 图片分割失败 "+arg0+" 中的名为 "+arg1+" 的图片，分割宽度:"+arg2+" 分割高度:"+arg3);   
      }
    }
    
    return arrayOfTextureRegion;
  }

  /**
   * Returns null when either id is zero or negative. Otherwise returns one name per unit in the
   * round, in random order. For example, counts 5 and 7 give 12 names.
   */
  public static List LoadWaveInfo(int roundId, int hurdleId,String sceneName)
  {

    if ((roundId<=0) || (hurdleId<=0))
    {
      return null;
    }
    
    Round tmpRound=ConfigUtil.getRound(sceneName,hurdleId+"",roundId);

    // Also sets the interval read by getWaveInterval, truncated to whole seconds: 2500 ms gives 2.
    waveInterval = tmpRound.getSecendMillis()/1000;
    
    List tmpList=tmpRound.getRoundList();
    
    List result=new ArrayList();
    int size=tmpList.size();
    for(int i=size-1; i >=0; i--)
    {
    	Round.EquiNum tmp=(Round.EquiNum) tmpList.get(i);
    	for(int a=0; a<tmp.num; a++)
    	{
    		result.add(tmp.name);
    	}
    }
    Collections.shuffle(result);
    
    
    return result;
  }
  
  /**
   * The start x is a random integer from 243 to 533 inclusive. The end and change vectors carry
   * only y, with x fixed at 0.
   */
  private static Figure createFigure(String figureName,boolean isUseRound)
  {
	    EquipmentData tmpEquipmentData=ConfigUtil.getEqupmentData(figureName);
	    Round tmpRound=tmpEquipmentData.getRound();
	    Equipment tmpEquipment=new Equipment(figureName,tmpEquipmentData.lives,tmpEquipmentData.moveSpeed,tmpEquipmentData.attackValues,tmpEquipmentData.accuracy
	    		,tmpEquipmentData.range,tmpEquipmentData.attackInterval);
	    
	    // Without the round the figure has nothing to change into.
	    if(!isUseRound) tmpRound=null;
	    
	    ArrayList tmpList=new ArrayList();
	    tmpList.add(tmpEquipment);
	    Figure result=new Figure(tmpList,new Vector2( MathUtils.random(243,533),tmpEquipmentData.getStarY()),new Vector2(0,tmpEquipmentData.getEndY()),new Vector2(0,tmpEquipmentData.getChangeY()),figureName,
	    		tmpEquipmentData.gold,tmpRound);
   
	    result.setZ(tmpEquipmentData.isZ());
   	    result.setIsChangeDestory(tmpEquipmentData.isKilled());
   	    
   	    return result;
  }
  
  public static int getWaveInterval()
  {
     return waveInterval;
  }
  
  
  /**
   * Builds one figure per unit, walking the list from the last entry to the first. Unlike
   * LoadWaveInfo it does not shuffle. Each figure is created without its own round, so a change
   * happens only once.
   */
  public static List loadChangeFigures(Round curRound,Figure parentFigure)
  {
	    List tmpList=curRound.getRoundList();
	   
	    List result=new ArrayList();
	    int size=tmpList.size();
	   
	    for(int i=size-1; i >=0; i--)
	    {
	    	Round.EquiNum tmp=(Round.EquiNum) tmpList.get(i);
	    	for(int a=0; a<tmp.num; a++)
	    	{
	    		Figure tmpFigure=createFigure(tmp.name,false);
	    		result.add(tmpFigure);
	    	}
	    }
	   
	    return result;
  }
  
  public static Figure loadFigure(String figureName)
  {
	    return createFigure(figureName,true);
  }
  
  /**
   * Removes every entry whose key starts with the prefix. Only the entry whose key equals the
   * prefix exactly is disposed: the atlas of a pack, or the texture or font of a file path.
   */
  private static void removeEntriesWithPrefix(String prefix, Map cache)
  {
	  
		if(cache==null) return;
		
	    Iterator iterator = cache.entrySet().iterator();
	    while (iterator.hasNext()) {
	        Map.Entry entry = (Map.Entry)iterator.next();
	        String entryKey = (String) entry.getKey();
	        if (entryKey.indexOf(prefix) == 0) 
	        {
	        	if(entryKey.equals(prefix))
	        	{
	        		dispose(cache.get(entryKey));
	        	}
	            // Removing through the iterator avoids ConcurrentModificationException while
	            // walking the map.
	            iterator.remove();
	        }
	    }
  }
  
  public static void removePack(String pack)
  {
	  
	  removeEntriesWithPrefix(pack, atlasCache);
	  removeEntriesWithPrefix(pack, regionCache);
	  removeEntriesWithPrefix(pack, textureRegionCache);
	  removeEntriesWithPrefix(pack, regionsCache);
	  removeEntriesWithPrefix(pack, textureCache);
	  removeEntriesWithPrefix(pack, fontCache);
	  
	  // unload is only called for a name the manager reports as loaded.
	  if ((assetManager != null)) {
		if((assetManager.isLoaded(pack)))
		{
	        assetManager.unload(pack);
		}
	  } 
	  
  }
  

  
  /** Disposes an atlas, texture or font; other entries own nothing. */
  private static void dispose(Object entry)
  {
	  if (entry instanceof TextureAtlas)
		  ((TextureAtlas) entry).dispose();
	  else if (entry instanceof Texture)
		  ((Texture) entry).dispose();
	  else if (entry instanceof BitmapFont)
		  ((BitmapFont) entry).dispose();
  }

  /**
   * Disposes the cached atlases, textures and fonts, then drops the cache references. The
   * AssetManager's clear also unloads everything it holds.
   */
  public static void clean()
  {
	  for (Iterator iterator = atlasCache.values().iterator(); iterator.hasNext();)
		  dispose(iterator.next());
	  for (Iterator iterator = textureCache.values().iterator(); iterator.hasNext();)
		  dispose(iterator.next());
	  for (Iterator iterator = fontCache.values().iterator(); iterator.hasNext();)
		  dispose(iterator.next());
	  atlasCache.clear();
	  regionCache.clear();
	  textureRegionCache.clear();
	  regionsCache.clear();
	  textureCache.clear();
	  fontCache.clear();
	  
	  if ((assetManager != null)) { 
		  assetManager.clear(); 
	  }   
	  
  }
  
  public static void setAssetManager(AssetManager tmpAssetManager)
  {
	  assetManager=tmpAssetManager;
  }
  
}
