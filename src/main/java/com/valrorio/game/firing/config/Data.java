/*
 * Caches libGDX assets in static maps keyed by strings and builds enemy waves and figures from the
 * configuration that ConfigUtil returns. Atlases come from the AssetManager when it has already
 * loaded the pack; otherwise they are read from an internal file whose handle is flagged isEncry.
 * Region lookups are layered: LoadTextureRegions splits what LoadTextureRegion returns, which
 * wraps LoadAtlasRegion, which reads from LoadTextureAtlas, and each layer keeps its own cache. A
 * failed load is logged and returns null without being cached, so a later call tries again.
 * removePack and clean dispose what the caches own and empty them.
 */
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

public class Data
{
  public static final int TYPE_EQUIPMENT_PARTICLE=0;
  public static final int TYPE_EQUIPMENT=1;

  /**
   * Whole seconds between waves, set by LoadWaveInfo from the round's millisecond value with
   * integer division (2500 ms gives 2) and read through getWaveInterval.
   */
  private static int waveInterval;
  /**
   * May be null; then LoadTextureAtlas always reads atlas files itself and removePack and clean
   * skip the manager.
   */
  private static AssetManager assetManager;
  /**
   * Keyed by pack path, while the other maps use keys that begin with the pack or file path
   * (pack+name, or pack+name+width+height), so removePack can find all entries of a pack by
   * prefix.
   */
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
   * Returns a region from the pack's atlas with linear filtering, or null. For English it first
   * tries the name with an "-en" suffix and then falls back to the plain name.
   */
  public static TextureAtlas.AtlasRegion LoadAtlasRegion(String pack, String name)
  {
	String localizedName=name;
	// With language "en" and name "start", the lookup uses "start-en"; for other languages the
	// plain name is used.
	if(Firing.language.equals("en")) localizedName+="-en";
	else if(Firing.language.equals("zh")) {}
	  
    // The key leaves out the language suffix, so whichever variant is found first is what later
    // calls for this pack and name receive.
    String key = pack + name;
    TextureAtlas.AtlasRegion region = null;
    if (regionCache.containsKey(key))
      return (TextureAtlas.AtlasRegion)regionCache.get(key);
    
    if(name.equals("continuegamepressed"))
    {
    	LogUtil.i("LoadAtlasRegion() ");
    }
    
    try
    {
      // If findRegion returns null, or the atlas itself is null, the getTexture call throws and
      // the catch leaves region null, which sends control to the fallback below.
      region = LoadTextureAtlas(pack).findRegion(localizedName);
      region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }
    catch(Exception e)
    {
      LogUtil.i("LoadAtlasRegion() atlasRegion获取出错 "+pack+" "+localizedName);  
    }
    
    // A null region is not cached, so the next call looks the region up again.
    if (region != null)
      regionCache.put(key, region);
    else
    {
      LogUtil.i("LoadAtlasRegion() " + pack + " 中没有叫 " + localizedName + " 的图片");	
      
      //替换没有找到的图片为普通图片
      TextureAtlas tmpAtlas = LoadTextureAtlas(pack);
      // When no suffix was added, this repeats the same lookup; a null atlas is checked here
      // because no try block guards this path.
      region = tmpAtlas == null ? null : tmpAtlas.findRegion(name);
      if (region != null)
      {
          region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
          regionCache.put(key, region);
      }
    }
    
    return region;
  }

  /**
   * Loads a font from one internal .fnt path, caching it under that path; the image pages are
   * found by BitmapFont itself.
   */
  public static BitmapFont LoadBitmapFont(String path)
  {
	  
	BitmapFont font=null;
    if (fontCache.containsKey(path))
      font= (BitmapFont)fontCache.get(path);
    else
    {
    	
       try
    	{
    		font= new BitmapFont(Gdx.files.internal(path), false);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadBitmapFont() 加载字体失败 fnt:"+path+" "+e);  
    	}
       
      if (font != null)
        fontCache.put(path, font);
    }
    
    return font;
  }

  /**
   * Loads a font from a separate .fnt and image file; the cache key is the two paths joined with
   * no separator.
   */
  public static BitmapFont LoadBitmapFont(String fntPath, String pngPath)
  {
	BitmapFont font=null;
	
	String key = fntPath + pngPath;
	
    if (fontCache.containsKey(key))
    {
      font = (BitmapFont)fontCache.get(key);
    }
    else
    {
    	
    	try
    	{
    		FileHandle tmpPng=Gdx.files.internal(pngPath);
    		// The image handle gets the same isEncry flag that LoadTextureAtlas sets on atlas
    		// files before the font reads it.
    		tmpPng.isEncry=true;
    		font= new BitmapFont(Gdx.files.internal(fntPath), tmpPng, false);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadBitmapFont() 加载字体失败 fnt:"+fntPath+" png:"+pngPath+" "+e);  
    	}
       
      if (font != null)
        fontCache.put(key, font);
    }
    
    
    return font;
  }

  /**
   * Every phase cuts frames of the equipment's configured width and heigth; the phase only picks
   * the suffix: 1 gives "normal", 2 "change", 3 "target", and any other value "normal". For "old"
   * in phase 2 with width 23 and heigth 32, the "oldchange" region is split into 23×32 frames.
   */
  public static TextureRegion[][] LoadEquipmentRegions(String equipmentName, int phase)
  {
	int width=1;
	int height=1;
	
    String regionName = null;
    EquipmentData equipmentData = ConfigUtil.getEqupmentData(equipmentName);
    
    switch(phase)
    {
    	case 1:
    	{
    		width=equipmentData.width;
    		height=equipmentData.heigth;
    		regionName=equipmentName+"normal";
    		break;
    	}
    	case 2:
    	{
    		width=equipmentData.width;
    		height=equipmentData.heigth;
    		regionName=equipmentName+"change";
    		break;
    	}
    	case 3:
    	{
    		width=equipmentData.width;
    		height=equipmentData.heigth;
    		regionName=equipmentName+"target";
    		break;
    	}
    	default:
    	{
    		width=equipmentData.width;
    		height=equipmentData.heigth;
    		regionName=equipmentName+"normal";
    		break;
    	} 
    }
    
    
    return LoadTextureRegions("data/equipment/showpack", regionName, width, height);
  }

  /**
   * The status picks the region name and frame size. Statuses 0 and 1 split the same "manhited"
   * image into 24×32 and 10×10 frames; regionsCache keys include the size, so they are cached
   * apart. Only status 2 uses equipmentName, reading the "<name>killed" region at the equipment's
   * configured size. Unlisted statuses fall to default, the same as 0.
   */
  public static TextureRegion[][] LoadParticleRegions(String equipmentName,int status)
  {
	String regionName;	
    int width;
    int height;
    
    switch(status)
    {
	    case 0:
	    default:
	    {
	    	regionName="manhited";
	    	width=24;
	    	height=32;
	        break;
	    }
	    case 1:
	    {
	    	regionName="manhited";
	    	width=10;
	    	height=10;
	        break;
	    }
	    case 2:
	    {
	    	regionName=equipmentName+"killed";
	    	EquipmentData equipmentData = ConfigUtil.getEqupmentData(equipmentName);
	    	
	    	width=equipmentData.width;
	    	height=equipmentData.heigth;    
	        break;
	    }
	    case 3:
	    {
	    	regionName="attack";
	    	width=24;
	    	height=32;
	        break;	
	    }
	    case 4:
	    {
	    	regionName="shotsea";
	    	width=24;
	    	height=32;
	        break;		
	    }
	    case 5:
	    {
	    	regionName="shotair";
	    	width=24;
	    	height=32;
	    	
	        break;
	    }
	    case 6:
	    {
	    	regionName="shellsspace";
	    	width=100;
	    	height=100;
	    	
	        break;
	    }
	    case 7:
	    {
	    	regionName="shellssea";
	    	width=49;
	    	height=80;
	    	
	    	 break;
	    }
	    case 8:
	    {
	    	regionName="shellsair";
	    	width=24;
	    	height=32;
	    	
	        break;
	    }
	    case 9:
	    {
	    	regionName="shellsgoing";
	    	width=24;
	    	height=32;
	    	
	        break;		
	    }
	    case 10://召唤
	    {
	    	regionName="summon";
	    	width=100;
	    	height=100;
	    	
	        break;	
	    }
    }
    
   
    return LoadTextureRegions("data/equipment/showpack", regionName, width, height);
    
  
  }
  
  /**
   * Texture(String) reads an internal file; the texture is cached under its path with linear
   * filtering.
   */
  public static Texture LoadTexture(String path)
  {
	  
	Texture texture=null;
    if (textureCache.containsKey(path))
    	texture=(Texture)textureCache.get(path);
    else
    {
      
    	try
    	{
    		texture = new Texture(path);
    		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTexture() 加载纹理失败 "+e);  	
    	}
       
      if (texture != null)
        textureCache.put(path, texture);
    }
    
    return texture;
  }

  /**
   * Returns the whole atlas page texture that holds the named region, not the region's
   * sub-rectangle. It shares textureCache with the path overload, keyed by pack+name.
   */
  public static Texture LoadTexture(String pack, String name)
  {
    String key = pack + name;
    Texture texture = null;
    if (textureCache.containsKey(key))
    {
      texture = (Texture)textureCache.get(key);
    }
    else 
    {
    	try
    	{
    		// A null region from LoadAtlasRegion makes getTexture throw, and the catch leaves
    		// texture null.
    		texture = LoadAtlasRegion(pack, name).getTexture();
    		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTexture() texture获取出错 "+pack+" "+name);  
    	}
		
      if (texture != null)
        textureCache.put(key, texture);
	  else
	  {
		  LogUtil.i("LoadTexture() 不能加载纹理 pack:"+pack+" name:"+name);   
	  } 
    }

    return texture;
  }

  /**
   * Returns the atlas for a pack path, or null if loading throws. When the AssetManager holds the
   * pack, its instance is cached here as well.
   */
  public static TextureAtlas LoadTextureAtlas(String pack)
  {
	  
    TextureAtlas atlas =null;
    if (atlasCache.containsKey(pack))
    {
    	atlas =(TextureAtlas) atlasCache.get(pack);
    }
    else
    {
        try
        {
        	if ((assetManager != null) && (assetManager.isLoaded(pack)))
        		atlas=assetManager.get(pack, TextureAtlas.class);

			      if(atlas==null)
			      {
			    	LogUtil.i("LoadTextureAtlas() textureAtlas is null,load file: "+pack);  
              	   FileHandle tmpPack=Gdx.files.internal(pack);
              	   tmpPack.isEncry=true;
			    	   atlas = new TextureAtlas(tmpPack);
			      }
			          
			
            // A null atlas is not cached, because the constructor throws before this point.
            atlasCache.put(pack, atlas);
          
        }
        catch(Exception e)
        {
        	  LogUtil.i("LoadTextureAtlas() pack文件"+pack+"加载异常 ");
        	  e.printStackTrace();
        }
     
     
    }
    
    return atlas;
    
  }

  /**
   * A second cache over LoadAtlasRegion with the same pack+name key. An AtlasRegion is a
   * TextureRegion, so it is returned as is.
   */
  public static TextureRegion LoadTextureRegion(String pack, String name)
  {
	  
    String key = pack + name;
    
    TextureRegion textureRegion = null;
    if (textureRegionCache.containsKey(key))
    {
      textureRegion = (TextureRegion)textureRegionCache.get(key);
    }
    else
    {
      textureRegion = LoadAtlasRegion(pack, name);
      
      if (textureRegion != null)
        textureRegionCache.put(key, textureRegion);
      else
      {
      	LogUtil.i("LoadTextureRegion() "+pack+" 中没有叫 "+name+" 的图片");   
      }
    }
  
    return textureRegion;
  }

  /**
   * split cuts the region into a grid of width×height tiles, with rows first. A 96×64 region split
   * at 24×32 gives 2 rows of 4 frames. Pack "p", name "a" and size 24×32 give the key "pa2432".
   */
  public static TextureRegion[][] LoadTextureRegions(String pack, String name, int width, int height)
  {
	  
    String key = pack + name + width + height;
    TextureRegion[][] arrayOfTextureRegion = null;
    if (regionsCache.containsKey(key))
    {
    	arrayOfTextureRegion = (TextureRegion[][])regionsCache.get(key);
    }
    else
    {
    	try
    	{
    		// A missing region throws here, and the catch leaves the array null.
    		arrayOfTextureRegion = LoadTextureRegion(pack, name).split(width, height);
    	}
    	catch(Exception e)
    	{
    		LogUtil.i("LoadTextureRegions() "+pack+" 中没有叫 "+name+" 的图片");   
    	}

      // Only a grid with at least one row and one column is cached; an empty or null one is logged
      // and returned so the next call retries.
      if ((arrayOfTextureRegion != null) && (arrayOfTextureRegion.length > 0) && (arrayOfTextureRegion[0].length > 0))
 
        regionsCache.put(key, arrayOfTextureRegion);
      else
      {
       	LogUtil.i("LoadTextureRegions() 图片分割失败 "+pack+" 中的名为 "+name+" 的图片，分割宽度:"+width+" 分割高度:"+height);   
      }
    }
    
    return arrayOfTextureRegion;
  }

  /**
   * Returns null when either id is not positive. Otherwise it expands each entry of the round into
   * num copies of its name and shuffles the list. A round of 5 "old" and 7 "young" gives 12 names
   * in random order. It also updates waveInterval as a side effect.
   */
  public static List LoadWaveInfo(int roundId, int hurdleId,String sceneName)
  {

    if ((roundId<=0) || (hurdleId<=0))
    {
      return null;
    }
    
    // ConfigUtil takes the hurdle id as a string, so hurdle 3 is looked up as "3".
    Round tmpRound=ConfigUtil.getRound(sceneName,hurdleId+"",roundId);

    waveInterval = tmpRound.getSecendMillis()/1000;
    
    List tmpList=tmpRound.getRoundList();
    
    List result=new ArrayList();
    int size=tmpList.size();
    for(int i=size-1; i >=0; i--)
    {
    	Round.EquiNum equiNum=(Round.EquiNum) tmpList.get(i);
    	for(int a=0; a<equiNum.num; a++)
    	{
    		result.add(equiNum.name);
    	}
    }
    Collections.shuffle(result);
    
    
    return result;
  }
  
  /**
   * Builds a figure carrying a single Equipment made from the configured stats. Its start x is
   * random between 243 and 533, both included. The y values come from the config, and the end and
   * change vectors use x 0. When isUseRound is false, the figure gets a null round in place of the
   * equipment's round.
   */
  private static Figure createFigure(String figureName,boolean isUseRound)
  {
	    EquipmentData tmpEquipmentData=ConfigUtil.getEqupmentData(figureName);
	    Round tmpRound=tmpEquipmentData.getRound();
	    Equipment tmpEquipment=new Equipment(figureName,tmpEquipmentData.lives,tmpEquipmentData.moveSpeed,tmpEquipmentData.attackValues,tmpEquipmentData.accuracy
	    		,tmpEquipmentData.range,tmpEquipmentData.attackInterval);
	    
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
   * Creates one figure per unit counted in the round, with no round of its own. They are not
   * shuffled: entries go from last to first, and the copies of one entry stay together.
   */
  public static List loadChangeFigures(Round curRound,Figure parentFigure)
  {
	    List tmpList=curRound.getRoundList();
	   
	    List result=new ArrayList();
	    int size=tmpList.size();
	   
	    for(int i=size-1; i >=0; i--)
	    {
	    	Round.EquiNum equiNum=(Round.EquiNum) tmpList.get(i);
	    	for(int a=0; a<equiNum.num; a++)
	    	{
	    		result.add(createFigure(equiNum.name,false));
	    	}
	    }
	   
	    return result;
  }
  
  /**
   * Unlike loadChangeFigures, this keeps the equipment's configured round on the figure.
   */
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
	  
		// A null map is accepted and ignored.
		if(cache==null) return;
		
	    Iterator iterator = cache.entrySet().iterator();
	    while (iterator.hasNext()) {
	        Map.Entry entry = (Map.Entry)iterator.next();
	        String entryKey = (String) entry.getKey();
	        // indexOf equal to 0 tests that the key starts with the prefix. Removing through the
	        // iterator avoids the ConcurrentModificationException that cache.remove would cause
	        // during the loop.
	        if (entryKey.indexOf(prefix) == 0) 
	        {
	        	if(entryKey.equals(prefix))
	        	{
	        		dispose(cache.get(entryKey));
	        	}
	            iterator.remove();
	        }
	    }
  }
  
  /**
   * Drops every cached entry whose key begins with the pack string from all six maps, then unloads
   * the pack from the AssetManager if it holds it. removePack("data/equipment/showpack") also
   * drops regions keyed like "data/equipment/showpackoldnormal".
   */
  public static void removePack(String pack)
  {
	  
	  removeEntriesWithPrefix(pack, atlasCache);
	  removeEntriesWithPrefix(pack, regionCache);
	  removeEntriesWithPrefix(pack, textureRegionCache);
	  removeEntriesWithPrefix(pack, regionsCache);
	  removeEntriesWithPrefix(pack, textureCache);
	  removeEntriesWithPrefix(pack, fontCache);
	  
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
	  // The region maps are cleared after disposal because their entries point into textures
	  // disposed just above.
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
  
  /**
   * Must be set before a pack's first LoadTextureAtlas call for the manager's preloaded atlas to
   * be used; atlases already cached stay as they are.
   */
  public static void setAssetManager(AssetManager tmpAssetManager)
  {
	  assetManager=tmpAssetManager;
  }
  
}
