/*
 * Draggable puck that slides on a Box2D table and scores when it comes to rest near a stage
 * corner. A scene2d Image shows it, and its body lives in the game's World; act copies the body's
 * position and angle back onto the actor each frame. A touch creates a MouseJoint that pulls the
 * body toward the pointer, and releasing the touch destroys the joint. Once the puck is free and
 * near an enabled corner, the body is removed and the puck fades out, then respawns at the centre.
 * The answered corner and the rebound count are reported to the game on the next frame.
 */
package com.cylelix.lom.sequences.single.wordspool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class Puck extends Image
{
  private final static float MOUSE_FREQUENCY = 5f;
  private final static float MOUSE_DAMPING = 0.5f;
  private final static float MOUSE_MAX_FORCE = 100000;

  private final static float RESTITUTION = 0.8f;
  private final static float FRICTION = 0.1f;
  private final static float DENSITY = 0.3f;
  private final static float LINEAR_DAMPING = 0.5f;
  private final static float ANGULAR_DAMPING = 0.5f;

  /**
   * The actor is 1.5 times the region size while the image is drawn unscaled in the middle, so a
   * 64x64 region gets a 96x96 touch area.
   */
  private final static float PADDING_RATIO = 1.5f;
  private final static float RESPAWN_SCALE = 2f;
  private final static float DURATION_SCALE = 0.2f;
  private final static float DURATION_FADE_OUT = 0.2f;
  /**
   * Stored squared so sqDist can be compared without a square root, giving a reach of 130 stage
   * units from a corner.
   */
  private final static float SQ_CORNER_THRESHHOLD = 130f * 130f;

  private final TextureRegion region;

  private final Stage stage;
  private final World world;
  private final WordsPoolGame game;
  private Body body;
  private MouseJoint mouseJoint;

  /**
   * Incremented by the contact listener, zeroed on grab, release and reset, and passed to the game
   * when a corner is reached.
   */
  private int reboundCount;

  // Target of the mouse joint, in box2d coordinates
  Vector2 target = new Vector2();

  /**
   * No body exists until respawn is called, so touches are ignored until then.
   */
  public Puck(final TextureRegion region, final WordsPoolGame game)
  {
    super(new TextureRegionDrawable(region), Scaling.none, Align.center);
    setWidth(region.getRegionWidth() * PADDING_RATIO);
    setHeight(region.getRegionHeight() * PADDING_RATIO);
    setOrigin(Align.center);
    this.game = game;
    world = game.getWorld();
    stage = game.getStage();
    this.region = region;

    addListener(new InputListener()
    {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
      {
        // Returning true claims the touch so this listener receives the drag and up events. A
        // second pointer is refused while a joint exists.
        if (body == null || mouseJoint != null) return false;

        // Create mouse joint and attach to player
        MouseJointDef def = new MouseJointDef();
        // The target starts at the body's current position so the puck does not jump when grabbed.
        def.bodyA = game.getGroundWall();
        def.bodyB = body;
        def.collideConnected = true;
        def.target.set(body.getPosition());
        def.maxForce = MOUSE_MAX_FORCE * body.getMass();
        def.dampingRatio = MOUSE_DAMPING;
        def.frequencyHz = MOUSE_FREQUENCY;

        mouseJoint = (MouseJoint) world.createJoint(def);
        body.setAwake(true);
        reboundCount = 0;

        return true;
      }

      // While the mouse joint is active, this method will be called on every mouse move event.
      // Here we translate the mouse coordinates in box2d coordinates and set the target of the mouse joint to where
      // the mouse pointer is pointing to, so that our player will follow.
      @Override
      public void touchDragged(InputEvent event, float x, float y, int pointer)
      {
        // Stage coordinates are scaled by 0.05 into world units, so stage (200, 300) becomes
        // target (10, 15).
        if (mouseJoint != null) mouseJoint.setTarget(target.set(event.getStageX() * 0.05f, event.getStageY() * 0.05f));
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button)
      {
        // Release the mouse joint when we take our finger of the screen
        if (mouseJoint != null)
        {
          world.destroyJoint(mouseJoint);
          mouseJoint = null;
          // Zeroing on release means only the contacts after the throw are counted.
          reboundCount = 0;
        }
      }
    });

    createCollisionListener();
  }

  private void createCollisionListener()
  {
    // A World keeps one contact listener, so this one replaces any listener set earlier on the
    // same world.
    world.setContactListener(new ContactListener()
    {
      @Override
      public void beginContact(Contact contact)
      {

      }

      @Override
      public void endContact(Contact contact)
      {
        // Counts every contact that ends in the world, with no check of which fixtures were
        // involved.
        reboundCount++;
      }

      @Override
      public void preSolve(Contact contact, Manifold oldManifold)
      {

      }

      @Override
      public void postSolve(Contact contact, ContactImpulse impulse)
      {
      }
    });
  }

  public void respawn()
  {
    reset();

    // The body is centred on the actor, and its radius is half the region width rather than the
    // padded width; a 64 px region gives radius 32, or 1.6 world units.
    createBody(getX() + getWidth() / 2, getY() + getHeight() / 2, region.getRegionWidth() / 2);

    // The scale runs around the centred origin: up to 2x over 0.2 s, then back to 1x over 0.2 s.
    addAction(Actions.sequence(Actions
        .scaleTo(RESPAWN_SCALE, RESPAWN_SCALE, DURATION_SCALE),
        Actions.scaleTo(1, 1, DURATION_SCALE)));
  }

  public void reset()
  {
    final float x = stage.getWidth() / 2;
    final float y = stage.getHeight() / 2;
    reboundCount = 0;
    setX(x - getWidth() / 2);
    setY(y - getHeight() / 2);
    // Restores full opacity after the fade-out in onCornerTouched.
    getColor().set(1, 1, 1, 1);
  }

  private void createBody(final float x, final float y, final float radius)
  {
    // Destroying first keeps at most one body and one joint per puck.
    destroyBody();

    // Create BodyDef
    BodyDef bodyDef = new BodyDef();
    bodyDef.type = BodyDef.BodyType.DynamicBody;
    bodyDef.position.set(x * 0.05f, y * 0.05f);

    bodyDef.linearDamping = LINEAR_DAMPING;
    bodyDef.angularDamping = ANGULAR_DAMPING;

    // Create Body from BodyDef
    body = world.createBody(bodyDef);

    // Create CircleShape
    CircleShape circle = new CircleShape();
    circle.setRadius(radius * 0.05f);

    // Create FixtureDef
    FixtureDef fixtureDef = new FixtureDef();
    fixtureDef.shape = circle;
    fixtureDef.density = DENSITY;
    fixtureDef.friction = FRICTION;
    fixtureDef.restitution = RESTITUTION;

    body.createFixture(fixtureDef);

    // The fixture keeps its own copy of the shape, so the shape can be disposed once the fixture
    // is built.
    circle.dispose();
  }

  private void destroyBody()
  {
    // The joint is destroyed before the body it is attached to.
    if (mouseJoint != null)
    {
      world.destroyJoint(mouseJoint);
      mouseJoint = null;
    }

    if (body != null)
    {
      world.destroyBody(body);
      body = null;
    }
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);

    // Between scoring and respawn there is no body, so only the actions move the actor.
    if (body == null) return;

    // This is the inverse of the 0.05 scale: a body x of 10 gives a centre of 200, minus half the
    // width.
    setX(body.getPosition().x / 0.05f - getWidth() / 2);
    setY(body.getPosition().y / 0.05f - getHeight() / 2);
    setRotation((float) Math.toDegrees(body.getAngle()));

    // Corners are checked only while the puck is released, so dragging it into a corner does not
    // score.
    if (mouseJoint == null) checkCorners();
  }

  private void checkCorners()
  {
    // Top-left is always enabled. Top-right needs exactly 4 categories, bottom-left at least 3,
    // and bottom-right at least 2.
    if (sqDist(0, stage.getHeight()) < SQ_CORNER_THRESHHOLD)
    {
      onCornerTouched(WordsPoolGame.Corner.TopLeft);
    }
    else if (sqDist(stage.getWidth(), stage.getHeight()) < SQ_CORNER_THRESHHOLD)
    {
      if (game.getCategoryCount() == 4) onCornerTouched(WordsPoolGame.Corner.TopRight);
    }
    else if (sqDist(0, 0) < SQ_CORNER_THRESHHOLD)
    {
      if (game.getCategoryCount() >= 3) onCornerTouched(WordsPoolGame.Corner.BottomLeft);
    }
    else if (sqDist(stage.getWidth(), 0) < SQ_CORNER_THRESHHOLD)
    {
      if (game.getCategoryCount() >= 2) onCornerTouched(WordsPoolGame.Corner.BottomRight);
    }
  }

  private void onCornerTouched(final WordsPoolGame.Corner corner)
  {
    // Remove the puck from the physics world
    destroyBody();

    // Animate the puck to disappear by fading
    addAction(Actions.sequence(
        Actions.fadeOut(DURATION_FADE_OUT),
        Actions.run(new Runnable()
        {
          @Override
          public void run()
          {
            respawn(); // Re-appear on the center
          }
        })));

    // The count is copied now so the report keeps the value at the moment of scoring.
    final int rebound = reboundCount;
    // The report is deferred to the next frame, outside the current act pass.
    Gdx.app.postRunnable(new Runnable()
    {
      @Override
      public void run()
      {
        // Report the answered corner and the rebound count to the game
        game.onAnswered(corner, rebound);
      }
    });
  }

  float x2, y2;

  /**
   * Squared distance from the actor's centre to (x, y), in stage units; the x2 and y2 fields are
   * overwritten on each call.
   */
  private float sqDist(final float x, final float y)
  {
    x2 = getX() + getWidth() / 2;
    y2 = getY() + getHeight() / 2;
    return (x2 - x) * (x2 - x) + (y2 - y) * (y2 - y);
  }
}
